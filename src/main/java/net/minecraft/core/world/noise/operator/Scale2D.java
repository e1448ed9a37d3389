/*
 * Stretches a wrapped 2D noise along x and z by dividing coordinates by the given scales. The
 * sampling step passed to region queries is multiplied by the same factors.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Scale2D<T extends Noise2D> implements Noise2D {
	protected final @NotNull T noise;
	protected final double xScale;
	protected final double zScale;

	public Scale2D(@NotNull T noise, double xScale, double zScale) {
		this.noise = noise;
		// Reciprocals are stored so that each query only multiplies; a scale of 0 gives an
		// infinite factor.
		this.xScale = 1.0D / xScale;
		this.zScale = 1.0D / zScale;
	}

	@Override
	public double getValue(double x, double z) {
		// Example: with xScale 4 the field holds 0.25, so x = 8 reads the inner noise at x = 2.
		return noise.getValue(x * xScale, z * zScale);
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
		// The parameters shadow the fields, so this. selects the stored reciprocals. out, the
		// start coordinates and amplitude pass through unchanged.
		return noise.addRegion(out, x, z, xSize, zSize, xScale * this.xScale, zScale * this.zScale, amplitude);
	}
}
