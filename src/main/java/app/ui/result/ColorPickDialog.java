/*
 * Builds a two-choice dialog on top of ConfirmDialog, with a message label above a red and a green
 * button, all laid out in a Table inside the inherited inner panel. After construction, callers
 * replace the button listeners and texts. The four-argument constructor sets all three texts after
 * running the one-argument constructor.
 */
package app.ui.result;

import app.assets.Assets;
import app.util.SceneHelper;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class ColorPickDialog extends ConfirmDialog {

	/**
	 * Each listener field starts as an empty ClickListener attached to its button, so the first
	 * setYesListener or setNoListener call has a registered listener to detach.
	 */
	public ClickListener redListener = new ClickListener();
	public ClickListener greenListener = new ClickListener();

	public TextButton redButton;
	public TextButton greenButton;
	public final Label label;

	public ColorPickDialog(AssetManager context) {
		super(context);

		Skin skin = context.q(Assets.SKIN_UI);

		label = SceneHelper.newLabel(context.q(Assets.FONT_BUTTON), "Lorem ipsum dolor", Color.WHITE);

		label.h1(true);
		label.q1(Align.center);
		label.x1(true);

		redButton = new TextButton("red", skin, "redButtonShort");
		greenButton = new TextButton("green", skin, "greenButtonShort");

		SceneHelper.addHighlightListener(redButton);
		redButton.U(redListener);

		SceneHelper.addHighlightListener(greenButton);
		greenButton.U(greenListener);

		Container<Label> labelRow = new Container<>();
		labelRow.E1(label);
		labelRow.D1();

		Table buttonTable = new Table();
		buttonTable.b2();
		buttonTable.B1(true);

		Cell labelCell = buttonTable.D1(labelRow);
		labelCell.j();
		labelCell.d(2);
		buttonTable.Y1();

		buttonTable.D1(redButton).z(184);
		buttonTable.D1(greenButton).z(184);
		buttonTable.A1();
		buttonTable.b();

		getInnerPanel().g1(buttonTable);
	}

	public Label getLabel() {
		return label;
	}

	public TextButton getGreenButton() {
		return greenButton;
	}

	public TextButton getRedButton() {
		return redButton;
	}

	/**
	 * Detaches the current green listener before storing and attaching the new one. Without this,
	 * each call would leave the earlier listener on the button and a click would fire both.
	 */
	public void setYesListener(ClickListener listener) {
		greenButton.I0(this.greenListener);
		this.greenListener = listener;
		greenButton.U(this.greenListener);
	}

	public void setGreenText(String text) {
		getGreenButton().l2(text);
		SceneHelper.fitToParent(getGreenButton().k2());
	}

	public void setNoListener(ClickListener listener) {
		// Same swap as setYesListener, applied to the red button and redListener.
		redButton.I0(this.redListener);
		this.redListener = listener;
		redButton.U(this.redListener);
	}

	public void setRedText(String text) {
		getRedButton().l2(text);
		SceneHelper.fitToParent(getRedButton().k2());
	}

	public void setLabelText(String text) {
		getLabel().v1(text);
	}

	/**
	 * Chains to the one-argument constructor first, so the label and both buttons exist before
	 * their texts are set.
	 */
	public ColorPickDialog(AssetManager context, String text, String redText, String greenText) {
		this(context);
		getLabel().v1(text);
		setRedText(redText);
		setGreenText(greenText);
	}
}
