/*
 * Sums an ordered array of 2D noise octaves into one fractal value, either for a single point or
 * added into a region array. Each octave is sampled at coordinates or scales multiplied by a
 * running frequency and is weighted by a running amplitude. After each octave the frequency is
 * multiplied by lacunarity and the amplitude by persistence. The two setters return this, so they
 * can be chained after construction.
 */
package net.minecraft.core.world.noise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FractalNoise2D<T extends Noise2D> implements Noise2D {
	/**
	 * With these defaults each octave has half the frequency and twice the weight of the one
	 * before it: octave 0 is at frequency 1 with weight 1, octave 1 at 0.5 with weight 2, and
	 * octave 2 at 0.25 with weight 4.
	 */
	public static final double DEFAULT_LACUNARITY = 0.5D;
	public static final double DEFAULT_PERSISTENCE = 2.0D;

	/**
	 * The array is stored as given, not copied, and FractalNoise3D shares it; index 0 always gets
	 * frequency 1.
	 */
	protected final @NotNull T @NotNull [] octaves;
	protected double lacunarity = DEFAULT_LACUNARITY;
	protected double persistence = DEFAULT_PERSISTENCE;

	public FractalNoise2D(@NotNull T @NotNull [] octaves) {
		this.octaves = octaves;
	}

	public final @NotNull FractalNoise2D<T> setLacunarity(double lacunarity) {
		this.lacunarity = lacunarity;
		return this;
	}

	public final @NotNull FractalNoise2D<T> setPersistence(double persistence) {
		this.persistence = persistence;
		return this;
	}

	@Override
	public double getValue(double x, double z) {
		double out = 0.0D;
		double frequency = 1.0D;
		double amplitude = 1.0D;

		// An empty octave array makes the result 0.
		for (@NotNull T octave : octaves) {
			out += octave.getValue(x * frequency, z * frequency) * amplitude;

			frequency *= lacunarity;
			amplitude *= persistence;
		}

		return out;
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
		// A null or too-short array is replaced by a zeroed one of exactly xSize * zSize values; a
		// longer array is reused, and its existing contents are kept under the added octaves.
		if (out == null || out.length < xSize * zSize) {
			out = new double[xSize * zSize];
		}

		double frequency = 1.0D;

		for (@NotNull T octave : octaves) {
			octave.addRegion(out, x, z, xSize, zSize, xScale * frequency, zScale * frequency, amplitude);

			frequency *= lacunarity;
			// Here the caller's amplitude is the first octave's weight, so the whole sum scales
			// with it.
			amplitude *= persistence;
		}

		return out;
	}
}
