package cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's configuration of the app; Glide's compiler generates GlideApp from it.
 */
@GlideModule
public final class CongresshomeGlideModule extends AppGlideModule {
}
