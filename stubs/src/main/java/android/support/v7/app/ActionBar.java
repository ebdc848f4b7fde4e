/* Stand-in for the support library's ActionBar (com.android.support:appcompat-v7, not served): passes
 * each call to the framework ActionBar of the activity. */
package android.support.v7.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionBar {

    final android.app.ActionBar actionBar;

    /**
     * The library's ActionBar is abstract and the activity supplies it; in this stub each instance
     * only forwards its calls to the framework bar it is given.
     */
    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setTitle(int resId) {
        actionBar.setTitle(resId);
    }

    public CharSequence getTitle() {
        return actionBar.getTitle();
    }

    public void setSubtitle(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public void setSubtitle(int resId) {
        actionBar.setSubtitle(resId);
    }

    public CharSequence getSubtitle() {
        return actionBar.getSubtitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeAsUpIndicator(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    public void setBackgroundDrawable(Drawable d) {
        actionBar.setBackgroundDrawable(d);
    }

    public void setElevation(float elevation) {
        actionBar.setElevation(elevation);
    }

    public Context getThemedContext() {
        return actionBar.getThemedContext();
    }

    public void show() {
        actionBar.show();
    }

    public void hide() {
        actionBar.hide();
    }

    public boolean isShowing() {
        return actionBar.isShowing();
    }
}
