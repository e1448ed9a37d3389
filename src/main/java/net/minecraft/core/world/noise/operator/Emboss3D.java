/*
 * Three-axis relief operator: the wrapped noise at a point minus its value one unit further along
 * x, y and z, computed for single points or whole regions. The wrapped-noise field and the 2D
 * methods come from Emboss2D.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise3D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Emboss3D<T extends Noise3D> extends Emboss2D<T> implements Noise3D {
	public Emboss3D(@NotNull T noise) {
		super(noise);
	}

	@Override
	public double getValue(double x, double y, double z) {
		// Example: inner values of 1.0 at (0, 0, 0) and 0.25 at (1, 1, 1) give 0.75 at the origin.
		return noise.getValue(x, y, z) - noise.getValue(x + 1.0D, y + 1.0D, z + 1.0D);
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
		if (out == null || out.length < xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

		// Both grids are requested with a null out, so each call obtains two full-size temporary
		// arrays from the wrapped noise.
		double @NotNull [] valuesA = noise.addRegion(null, x, y, z, xSize, ySize, zSize, xScale, yScale, zScale, amplitude);
		double @NotNull [] valuesB = noise.addRegion(null, x + 1.0D, y + 1.0D, z + 1.0D, xSize, ySize, zSize, xScale, yScale, zScale, amplitude);

		for (int i = 0; i < xSize * ySize * zSize; i++) {
			// The loop relies on both temporary arrays holding at least xSize * ySize * zSize
			// entries, and it adds onto the existing contents of out.
			out[i] += valuesA[i] - valuesB[i];
		}

		return out;
	}
}
