/*
 * Defines the 2D noise contract: getValue samples a single point, and addRegion accumulates a
 * sampled region into a flat double array. getRegion resets that array and then delegates to
 * addRegion. addRegion can return a different array than the one passed in, for example when out
 * is null or too short, so callers must keep the returned reference. The three-axis contract
 * extends this one.
 */
package net.minecraft.core.world.noise;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Noise2D {
	/**
	 * Get the noise value at an x,z point.
	 *
	 * @param x X position of the point.
	 * @param z Z position of the point.
	 * @return The noise value at x,z.
	 */
	double getValue(double x, double z);

	/**
	 * Add noise values for a region to the {@code out} map. Note: {@code out} musn't be filled with zeros beforehand.
	 *
	 * @param out   The map in which the noise values should be added to. (Can be null, so a new map will be created)
	 * @param x     The starting x coordinate of the region.
	 * @param z     The starting z coordinate of the region.
	 * @param xSize The size of the region in x direction.
	 * @param zSize The size of the region in z direction.
	 * @param xScale The size in x to use for noise map sampling.
	 * @param zScale The size in z to use for noise map sampling.
	 * @param amplitude The amplitude of the noise values.
	 * @return The {@code out} array for easy change.
	 */
	double @NotNull [] addRegion(
			double @Nullable [] out,
			double x,
			double z,
			int xSize,
			int zSize,
			double xScale,
			double zScale,
			double amplitude
	);

	/**
	 * Get noise values for a region inside the {@code out} map. Note: {@code out} musn't be filled with zeros beforehand.
	 *
	 * @param out   The map in which the noise values should be added to. (Can be null, so a new map will be created)
	 * @param x     The starting x coordinate of the region.
	 * @param z     The starting z coordinate of the region.
	 * @param xSize The size of the region in x direction.
	 * @param zSize The size of the region in z direction.
	 * @param xScale The size in x to use for noise map sampling.
	 * @param zScale The size in z to use for noise map sampling.
	 * @return The {@code out} array for easy change.
	 */
	default double @NotNull [] getRegion(
			double @Nullable [] out,
			double x,
			double z,
			int xSize,
			int zSize,
			double xScale,
			double zScale
	) {
		// Zeroing first turns the additive addRegion into a plain fill. The whole array is
		// cleared, including entries past xSize * zSize.
		if (out != null) {
			Arrays.fill(out, 0.0D);
		}

		// A null out is passed on so that addRegion allocates it; amplitude 1 keeps the values at
		// the noise's own scale.
		return addRegion(out, x, z, xSize, zSize, xScale, zScale, 1.0D);
	}
}
