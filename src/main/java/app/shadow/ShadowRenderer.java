package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtil;

public final class ShadowRenderer {

	/**
	 * The gradient arrays are static, so every renderer instance shares them.
	 */
	public static final int[] cornerColors = new int[3];
	public static final float[] cornerPositions = { 0.0F, 0.5F, 1.0F };

	public static final int[] edgeColors = new int[4];
	/**
	 * The repeated 0.0 gives a hard color stop at the start of the edge gradient.
	 */
	public static final float[] edgePositions = { 0.0F, 0.0F, 0.5F, 1.0F };

	public final Paint cornerPaint;
	public final Paint edgePaint;
	public int startColor;
	public int middleColor;
	public int endColor;
	public final Path path = new Path();
	public final Paint transparentPaint = new Paint();
	public final Paint shadowPaint = new Paint();

	// Sets up the paints with an opaque black base color
	public ShadowRenderer() {
		// Called before cornerPaint is assigned. This works because it only touches shadowPaint,
		// which a field initializer has already created.
		this.setBaseColor(-16777216);
		this.transparentPaint.setColor(0);
		this.cornerPaint = new Paint(4);
		this.cornerPaint.setStyle(Paint.Style.FILL);
		// Copies cornerPaint's flags and FILL style.
		this.edgePaint = new Paint(this.cornerPaint);
	}

	// Derives the start, middle and end colors from the base color with falling alpha
	public final void setBaseColor(int baseColor) {
		// Alpha 68 of 255 is about 27 percent opacity, and 20 is about 8 percent. The end color is
		// fully transparent.
		this.startColor = ColorUtil.withAlpha(baseColor, 68);
		this.middleColor = ColorUtil.withAlpha(baseColor, 20);
		this.endColor = ColorUtil.withAlpha(baseColor, 0);
		this.shadowPaint.setColor(this.startColor);
	}
}
