/*
 * Rotates the sampling coordinates in the x-z plane by a fixed angle before reading the wrapped 2D
 * noise.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Rotate2D<T extends Noise2D> implements Noise2D {
	protected final @NotNull T noise;
	protected final double sin;
	protected final double cos;

	/**
	 * yRot is in radians, as Math.sin and Math.cos expect. Both are computed once here, so each
	 * query needs only multiplications.
	 */
	public Rotate2D(@NotNull T noise, double yRot) {
		this.noise = noise;
		this.sin = Math.sin(yRot);
		this.cos = Math.cos(yRot);
	}

	@Override
	public double getValue(double x, double z) {
		// Example: with yRot = π/2, sin is 1 and cos is 0, so the point (1, 0) reads the inner
		// noise at (0, -1).
		return noise.getValue((x * cos) + (z * sin), (z * cos) - (x * sin));
	}

	@Override
	public double @NotNull [] addRegion(
			double @Nullable [] out,
			double x,
			double z,
			int xSize,
			int zSize,
			double xScale,
			double zScale,
			double amplitude
	) {
		return PointRegion.add(this, out, x, z, xSize, zSize, xScale, zScale, amplitude);
	}
}
