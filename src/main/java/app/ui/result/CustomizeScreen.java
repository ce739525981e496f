/*
 * Game-setup panel where the player picks a player count of 2, 3 or 4, one of six bet levels, and
 * sneak mode, then presses play. The select methods deselect every button in a group before
 * selecting the clicked one, and the getters read that choice back. A bet is accepted only when
 * the wallet balance covers twenty times its level; otherwise a transient message appears and the
 * old choice stays. Labels are rewritten through Localization when the language changes.
 */
package app.ui.result;

import app.assets.Assets;
import app.display.ScreenSize;
import app.nickname.Strings;
import app.nickname.Wallet;
import app.ui.events.BetButton;
import app.ui.events.PlayerCountButton;
import app.util.NumberUtils;
import app.util.SceneHelper;
import core.Localizable;
import core.Localization;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class CustomizeScreen extends Group implements Localizable {

	public PlayerCountButton[] playerCountButtons;
	public BetButton[] betButtons;
	public CheckBox sneakCheckBox;
	public TextButton playButton;
	public Label playersLabel;
	public Label betLabel;
	public Label sneakLabel;
	public Label customizeLabel;
	public AssetManager context;

	public CustomizeScreen(AssetManager context) {
		this.context = context;

		TextureAtlas gameplayAtlas = context.q(Assets.ATLAS_GAMEPLAY);
		Skin skin = context.q(Assets.SKIN_UI);

		playerCountButtons = new PlayerCountButton[] {
				new PlayerCountButton(context, 2),
				new PlayerCountButton(context, 3),
				new PlayerCountButton(context, 4)
		};

		playerCountButtons[0].select();

		betButtons = new BetButton[] {
				new BetButton(context, 25),
				new BetButton(context, 100),
				new BetButton(context, 600),
				new BetButton(context, 5000),
				new BetButton(context, 60000),
				new BetButton(context, 1000000)
		};

		// Selected directly rather than through selectBet, so the starting bet of 25 is set
		// without the balance check.
		betButtons[0].select();

		W0(ScreenSize.current.width * 0.947f, ScreenSize.current.height * 0.727f);

		Actor bg = SceneHelper.newImage(gameplayAtlas.k("BG_CustomizeWindow"));
		bg.W0(p0() * 0.960f, f0() * 0.885f);
		bg.b1(p0() / 2.0f, Align.bottom);

		Group banner = new Group();
		banner.W0(p0(), f0() * 0.23f);
		banner.S0(p0() / 2.0f, f0(), Align.top);

		Group titleGroup = new Group();
		titleGroup.W0(banner.p0() * 0.576f, banner.f0() * 0.349f);
		titleGroup.R0(banner.p0() * 0.233f, banner.f0() * 0.434f);

		Image summaryImage = SceneHelper.newImage(gameplayAtlas.k("Banner_SummaryScreen"));
		
		customizeLabel = SceneHelper.createLabel(context.q(Assets.FONT_BUTTON), Strings.get("customize").toUpperCase(), Color.WHITE, 1.0f, Align.center);
		customizeLabel.s1(1.3f);

		summaryImage.h1(true);
		customizeLabel.h1(true);
		
		titleGroup.g1(customizeLabel);
		banner.g1(summaryImage);
		banner.g1(titleGroup);
		
		Table createGameTable = buildSettingsTable(context, skin);

		// buildPlayButton also stores this same button in the playButton field, which this local
		// shadows.
		TextButton playButton = buildPlayButton(skin);

		g1(bg);
		g1(banner);
		g1(createGameTable);
		g1(playButton);
		// Registered only after every label and the play button exist, because refreshLabels
		// writes to all of them.
		Localization.instance.addListener(this);

	}

	public final void selectPlayerCount(PlayerCountButton playerCountButton) {
		for (PlayerCountButton button: playerCountButtons) {
			button.deselect();
		}

		playerCountButton.select();
	}

	/**
	 * Example: a bet level of 5000 needs a balance of at least 100000. With 99999, the selection
	 * stays unchanged and the message shows 100000 as formatted by NumberUtils.formatCount.
	 */
	public final void selectBet(BetButton selectedBet) {
		// The balance has to cover twenty times the bet level
		if (Wallet.getBalance() < selectedBet.getBetLevel() * 20) {
			// Only the message depends on n0() being non-null; the rejection and early return
			// happen either way.
			if (n0() != null) {
				Label notEnoughBetLabel = SceneHelper.createLabel(context.q(Assets.FONT_BUTTON), Strings.get("not_enough_bet_1").toUpperCase() + NumberUtils.formatCount(selectedBet.getBetLevel() * 20) + Strings.get("not_enough_bet_2").toUpperCase(), Color.WHITE, 0.8f, Align.center);
				notEnoughBetLabel.a1(ScreenSize.current.width * 0.70f);
				notEnoughBetLabel.x1(true);
				notEnoughBetLabel.S0(ScreenSize.current.width / 2.0f, ScreenSize.current.height * 0.2f, Align.center);

				n0().Q(notEnoughBetLabel);
				notEnoughBetLabel.T(Actions.P(
						Actions.w(
								Actions.m(0, 40, 1),
								Actions.k(1)
						),
						Actions.B()
				));
			}

			return;
		}

		// Reached only when the balance suffices, and leaves selectedBet as the only selected bet
		// button.
		for (BetButton button : betButtons) {
			button.deselect();
		}

		selectedBet.select();
	}

	/**
	 * Goes through selectBet, so with a balance below 500 (twenty times 25) the first bet is not
	 * reselected and the previous bet stays.
	 */
	public void resetSelections() {
		selectPlayerCount(playerCountButtons[0]);
		selectBet(betButtons[0]);
		sneakCheckBox.h2(false);
	}

	/**
	 * Returns the level of the first selected button in array order, or 25 from the first button
	 * if none is selected.
	 */
	public int getBetLevel() {
		for (BetButton button: betButtons) {
			if (button.isSelected()) return button.getBetLevel();
		}

		return betButtons[0].getBetLevel();
	}

	/**
	 * Same lookup as getBetLevel, with a fallback count of 2.
	 */
	public int getPlayerCount() {
		for (PlayerCountButton button: playerCountButtons) {
			if (button.isSelected()) return button.getCount();
		}

		return playerCountButtons[0].getCount();
	}

	/**
	 * Creates the three setting labels and sneakCheckBox as fields, which refreshLabels,
	 * isSneakMode and resetSelections later rely on. Click listeners route through
	 * selectPlayerCount and selectBet.
	 */
	public final Table buildSettingsTable(AssetManager context, Skin skin) {
		playersLabel = SceneHelper.newLabel(context.q(Assets.FONT_BUTTON), Strings.get("number_of_player").toUpperCase() + ":", Color.WHITE);
		betLabel = SceneHelper.newLabel(context.q(Assets.FONT_BUTTON), Strings.get("bet_level").toUpperCase() + ":", Color.WHITE);
		sneakLabel = SceneHelper.newLabel(context.q(Assets.FONT_BUTTON), Strings.get("sneak_mode").toUpperCase() + ":", Color.WHITE);

		Table table = new Table();
		table.W0(p0() * 0.587f, f0() * 0.625f);
		table.S0(p0() / 2.0f, f0() * 0.155f, Align.bottom);

		table.b2();
		table.W1();

		Cell<Label> nopLabelCell = table.D1(playersLabel);
		nopLabelCell.y();
		nopLabelCell.n();
		nopLabelCell.q(10);
		nopLabelCell.d(3);

		table.Y1();

		for (PlayerCountButton button: playerCountButtons) {
			table.D1(button).g();

			button.U(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					selectPlayerCount(button);
				}
			});
		}

		table.Y1();

		Cell<Label> betLabelCell = table.D1(this.betLabel);
		betLabelCell.y();
		betLabelCell.n();
		betLabelCell.q(10);
		betLabelCell.d(3);

		table.Y1();

		for (int i = 0; i < betButtons.length; i++) {
			// A copy of i is needed because the anonymous listener can only capture an effectively
			// final local.
			int buttonIndex = i;
			table.D1(betButtons[i]).f();

			// Three bet buttons per row
			if ((i + 1) % 3 == 0 && i != betButtons.length - 1) {
				table.Y1();
			}

			this.betButtons[i].U(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					selectBet(betButtons[buttonIndex]);
				}
			});
		}

		table.Y1();

		Cell<Label> lblSneakModeCell = table.D1(sneakLabel);
		lblSneakModeCell.n();
		lblSneakModeCell.q(10);
		lblSneakModeCell.d(2);

		this.sneakCheckBox = new CheckBox("", skin);

		Cell<CheckBox> sneakModeCheckBoxCell = table.D1(sneakCheckBox);
		sneakModeCheckBoxCell.g();
		sneakModeCheckBoxCell.f();

		table.b();
		return table;
	}

	public final TextButton buildPlayButton(Skin skin) {
		playButton = new TextButton(Strings.get("play").toUpperCase(), skin, "greenButtonShort");

		Vector2 btnSize = new Vector2(playButton.p0(), playButton.f0());
		final Vector2 preferredBtnSize = new Vector2(p0() * 0.329f, f0() * 0.123f);

		playButton.S0(p0() / 2, f0() * 0.018f, Align.bottom);
		playButton.P0(Align.bottom);
		playButton.x1(true);

		// Takes the smaller of the two component ratios. For preferred components 300 and 100
		// against 200 and 80, the ratios are 1.5 and 1.25, and 1.25 is passed to U0.
		float scale = Math.min(preferredBtnSize.a / btnSize.a, preferredBtnSize.b / btnSize.b);
		playButton.U0(scale);

		return playButton;
	}

	public boolean isSneakMode() {
		return sneakCheckBox.d2();
	}

	/**
	 * Relies on playButton being set by buildPlayButton. On each call, the highlight listener is
	 * added before the caller's listener.
	 */
	public void setPlayListener(EventListener listener) {
		playButton.X();
		SceneHelper.addHighlightListener(playButton);
		playButton.U(listener);
	}

	@Override
	public void onLanguageChanged(String language) {
		refreshLabels(language);
	}

	/**
	 * Rebuilds every text through Strings.get with the same keys, upper-casing and colon suffixes
	 * used at construction, so the texts match the originals in the new language.
	 */
	public void refreshLabels(String language) {
		customizeLabel.v1(Strings.get("customize").toUpperCase());
		playersLabel.v1(Strings.get("number_of_player").toUpperCase() + ":");
		betLabel.v1(Strings.get("bet_level").toUpperCase() + ":");
		sneakLabel.v1(Strings.get("sneak_mode").toUpperCase() + ":");
		playButton.l2(Strings.get("play").toUpperCase());
	}

}
