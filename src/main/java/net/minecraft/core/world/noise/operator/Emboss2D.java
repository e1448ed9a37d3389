/*
 * Produces a relief effect by subtracting the wrapped noise, sampled one unit further along both x
 * and z, from the noise at the point itself.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Emboss2D<T extends Noise2D> implements Noise2D {
	protected final @NotNull T noise;

	public Emboss2D(@NotNull T noise) {
		this.noise = noise;
	}

	@Override
	public double getValue(double x, double z) {
		// Example: if the inner noise gives 0.6 at (2, 5) and 0.2 at (3, 6), the result at (2, 5)
		// is 0.4.
		return noise.getValue(x, z) - noise.getValue(x + 1.0D, z + 1.0D);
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
		if (out == null || out.length < xSize * zSize) {
			out = new double[xSize * zSize];
		}

		// Both samples are requested with a null out, so the wrapped noise supplies separate
		// arrays and out is changed only by the loop below. The same amplitude goes to both.
		double @NotNull [] valuesA = noise.addRegion(null, x, z, xSize, zSize, xScale, zScale, amplitude);
		// In region form the offset of 1 shifts the region's start coordinates.
		double @NotNull [] valuesB = noise.addRegion(null, x + 1.0D, z + 1.0D, xSize, zSize, xScale, zScale, amplitude);

		for (int i = 0; i < xSize * zSize; i++) {
			// The difference is added to whatever out already holds.
			out[i] += valuesA[i] - valuesB[i];
		}

		return out;
	}
}
