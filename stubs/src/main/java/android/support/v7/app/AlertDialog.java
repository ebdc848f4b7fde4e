/* Stand-in for the support library's AlertDialog (com.android.support:appcompat-v7, not served): the
 * framework AlertDialog; the Builder keeps what it is given and sets it on the dialog it creates. */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private View customTitle;
        private CharSequence message;
        private Drawable icon;
        private int iconId;
        private View view;
        private int viewLayoutResId;
        private final CharSequence[] buttonTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setCustomTitle(View customTitleView) {
            customTitle = customTitleView;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            viewLayoutResId = 0;
            return this;
        }

        public Builder setView(int layoutResId) {
            view = null;
            viewLayoutResId = layoutResId;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(0, text, listener);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return button(0, context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(1, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return button(1, context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(2, text, listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return button(2, context.getText(textId), listener);
        }

        private Builder button(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            buttonTexts[index] = text;
            buttonListeners[index] = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public AlertDialog create() {
            // The framework AlertDialog is built with theme 0, so the framework picks its own
            // alert dialog theme; the library's Builder resolves the appcompat alertDialogTheme
            // and builds an AppCompatDialog.
            AlertDialog dialog = new AlertDialog(context, 0);
            if (customTitle != null) {
                dialog.setCustomTitle(customTitle);
            } else if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (icon != null) {
                dialog.setIcon(icon);
            } else if (iconId != 0) {
                dialog.setIcon(iconId);
            }
            if (view != null) {
                dialog.setView(view);
            } else if (viewLayoutResId != 0) {
                // The layout is inflated with no parent, so the layout_ attributes on its root are
                // dropped; the library inflates it into the dialog's custom panel and keeps them.
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(viewLayoutResId, null));
            }
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (buttonTexts[i] != null) {
                    dialog.setButton(which[i], buttonTexts[i], buttonListeners[i]);
                }
            }
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
