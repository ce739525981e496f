/*
 * Sizes a group from the current screen size and adds a background image. It also adds an inner
 * panel, placed by fractions of the group, which subclasses fill with content through
 * getInnerPanel.
 */
package app.ui.result;

import app.assets.Assets;
import app.display.ScreenSize;
import app.util.SceneHelper;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ConfirmDialog extends Group {

	public final Group innerPanel;

	public ConfirmDialog(AssetManager context) {

		TextureAtlas gameplayAtlas = context.q(Assets.ATLAS_GAMEPLAY);

		// On a 1080 by 1920 screen these arguments come to about 976.3 and 1017.6.
		W0(ScreenSize.current.width * 0.904f, ScreenSize.current.height * 0.53f);

		Image backgroundImage = SceneHelper.newImage(gameplayAtlas.k("BG_ConfirmWindow"));
		backgroundImage.h1(true);
		g1(backgroundImage);

		innerPanel = new Group();
		innerPanel.W0(p0() * 0.624f, f0() * 0.755f);
		innerPanel.R0(p0() * 0.189f, f0() * 0.109f);
		g1(innerPanel);
	}

	public Group getInnerPanel() {
		return innerPanel;
	}

}
