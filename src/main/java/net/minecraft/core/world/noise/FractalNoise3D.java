/*
 * Applies the same octave sum in three dimensions, using the octave array, lacunarity and
 * persistence inherited from FractalNoise2D along with its 2D methods; frequency scales x, y and z
 * alike.
 */
package net.minecraft.core.world.noise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FractalNoise3D<T extends Noise3D> extends FractalNoise2D<T> implements Noise3D {
	public FractalNoise3D(@NotNull T @NotNull [] octaves) {
		super(octaves);
	}

	@Override
	public double getValue(double x, double y, double z) {
		double out = 0.0D;
		double frequency = 1.0D;
		double amplitude = 1.0D;

		// With the default settings, octave 1 is read at (x/2, y/2, z/2) and weighted 2.
		for (@NotNull T octave : octaves) {
			out += octave.getValue(x * frequency, y * frequency, z * frequency) * amplitude;

			frequency *= lacunarity;
			amplitude *= persistence;
		}

		return out;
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
		// A null or too-short array is replaced by one of xSize * ySize * zSize values; a longer
		// caller array keeps its contents beneath the sums.
		if (out == null || out.length < xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

		double frequency = 1.0D;

		for (@NotNull T octave : octaves) {
			octave.addRegion(out, x, y, z, xSize, ySize, zSize, xScale * frequency, yScale * frequency, zScale * frequency, amplitude);

			frequency *= lacunarity;
			amplitude *= persistence;
		}

		return out;
	}
}
