/*
 * Asks whether sound should be on. Yes or no sets SoundManager accordingly, then replaces this
 * view with SPSlashView. init shows the moving-logo component only when settings enable it.
 */
package com.lorlevo.login.view;

import com.lorlevo.view.SPSlashView;
import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.BaseView;
import unnamed.SettingsManager;
import unnamed.SoundManager;

public class SoundSettingView extends BaseView {

    private final String yesLabel = "是";
    private final String noLabel = "否";
    private final String moveLogoLabel = "移动LOGO";

    @Override
    protected void init(ComponentTree tree, Hashtable images, int width, int height) {
        tree.getComponent(moveLogoLabel).setVisible(
                SettingsManager.getInstance().isLogoMoveEnabled());
    }

    @Override
    protected void onAction(Object source) {
        // Only the yes and no buttons act. Any other button leaves the view on the stack and the
        // sound setting unchanged.
        if (source instanceof ButtonComponent) {
            ButtonComponent btn = (ButtonComponent) source;
            if (yesLabel.equals(btn.getName())) {
                SoundManager.getInstance().setEnabled(true);
                getViewStack().remove(this);
                getViewStack().push(new SPSlashView());
            } else if (noLabel.equals(btn.getName())) {
                SoundManager.getInstance().setEnabled(false);
                getViewStack().remove(this);
                getViewStack().push(new SPSlashView());
            }
        }
    }

    public SoundSettingView() {
        super("sound_setting.bin");
    }
}
