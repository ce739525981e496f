/*
 * Coin counter scaled from a reference size to the current screen, with a banner image and a label
 * on top. It shows Wallet's coins through NumberUtils.formatCount and registers with CoinNotifier.
 * Each total that GameScreen.setCoins sends then arrives through onCoinsChanged.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;

import app.assets.Assets;

import app.nickname.Wallet;

import app.display.ScreenSize;
import common.CoinListener;
import common.CoinNotifier;

import f.a.a.w.l_2;
import f.a.a.y.a.e_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.w;

import app.util.NumberUtils;
import app.util.SceneHelper;

public class CoinWidget extends e_2 implements CoinListener {
    public static final l_2 SIZE = new l_2(152.0F, 66.0F);

    public CoinWidget(f.a.a.q.e_2 assets) {
        ScreenSize screenSize = ScreenSize.current;
        // Scales SIZE by the ratio of current to default screen size on each axis. On a screen
        // twice the default in both directions, the widget is 304 by 132.
        this.W0(screenSize.width * (SIZE.a / ScreenSize.DEFAULT.width), screenSize.height * (SIZE.b / ScreenSize.DEFAULT.height));
        w banner = SceneHelper.createImage(assets.q(Assets.ATLAS_GAMEPLAY).k("coinLabel"));
        banner.h1(true);
        this.coinLabel = SceneHelper.createLabel(assets.q(Assets.FONT_BUTTON), "", Color.WHITE, 1.0F, 1);
        // Both label calls use fractions of this widget's own p0 and f0, so the label follows the
        // scaling above.
        this.coinLabel.W0(this.p0() * 0.513F, this.f0() * 0.545F);
        this.coinLabel.R0(this.p0() * 0.382F, this.f0() * 0.303F);
        SceneHelper.fitToParent(this.coinLabel);
        this.g1(banner);
        this.g1(this.coinLabel);
        // Reads Wallet once before registering, so the label is filled even if no change is ever
        // announced.
        this.refreshCoins();
        CoinNotifier.INSTANCE.addListener(this);
    }

    public g_2 coinLabel;


    public void setCoins(long coins) {
        this.coinLabel.v1(NumberUtils.formatCount(coins));
        // The formatted text can change length, so the label is fitted to its parent again after
        // every update.
        SceneHelper.fitToParent(this.coinLabel);
    }

    @Override
    public void onCoinsChanged(long coins) {
        this.setCoins(coins);
    }

    public void refreshCoins() {
        this.setCoins(Wallet.getCoins());
    }
}
