/*
 * Adds a y stretch to the 2D scaling operator, so a wrapped 3D noise can be stretched separately
 * on all three axes; x and z handling is inherited.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise3D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Scale3D<T extends Noise3D> extends Scale2D<T> implements Noise3D {
	protected final double yScale;

	public Scale3D(@NotNull T noise, double xScale, double yScale, double zScale) {
		super(noise, xScale, zScale);

		// Stored as a reciprocal like the inherited x and z factors, so a yScale of 2 makes the
		// field 0.5.
		this.yScale = 1.0D / yScale;
	}

	@Override
	public double getValue(double x, double y, double z) {
		// Example: with scales (2, 4, 8), the point (8, 8, 8) reads the inner noise at (4, 2, 1).
		return noise.getValue(x * xScale, y * yScale, z * zScale);
	}

	@Override
	public double @NotNull [] addRegion(
			double @Nullable [] out,
			double x,
			double y,
			double z,
			int xSize,
			int ySize,
			int zSize,
			double xScale,
			double yScale,
			double zScale,
			double amplitude
	) {
		// The region's start coordinates are passed through as they are; only the per-sample step
		// on each axis is multiplied by its stored reciprocal.
		return noise.addRegion(out, x, y, z, xSize, ySize, zSize, xScale * this.xScale, yScale * this.yScale, zScale * this.zScale, amplitude);
	}
}
