/*
 * Extends the 2D contract with a y axis: a three-coordinate getValue, a region accumulator over
 * xSize * ySize * zSize values, and getRegion, which clears the array before adding into it.
 * Because Noise3D extends Noise2D, every 3D noise must also answer 2D queries. Each 3D class in
 * this package subclasses its 2D counterpart to inherit those 2D queries.
 */
package net.minecraft.core.world.noise;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Noise3D extends Noise2D {
	/**
	 * Get the noise value at an x,y,z point.
	 *
	 * @param x X position of the point.
	 * @param y Y position of the point.
	 * @param z Z position of the point.
	 * @return The noise value at x,y,z.
	 */
	double getValue(double x, double y, double z);

	/**
	 * Add noise values for a region to the {@code out} map. Note: {@code out} musn't be filled with zeros beforehand.
	 *
	 * @param out   The map in which the noise values should be added to. (Can be null, so a new map will be created)
	 * @param x     The starting x coordinate of the region.
	 * @param y     The starting y coordinate of the region.
	 * @param z     The starting z coordinate of the region.
	 * @param xSize The size of the region in x direction.
	 * @param ySize The size of the region in y direction.
	 * @param zSize The size of the region in z direction.
	 * @param xScale The size in x to use for noise map sampling.
	 * @param yScale The size in y to use for noise map sampling.
	 * @param zScale The size in z to use for noise map sampling.
	 * @param amplitude The amplitude of the noise values.
	 * @return The {@code out} array for easy change.
	 */
	double @NotNull [] addRegion(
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
	);

	/**
	 * Get noise values for a region inside the {@code out} map. Note: {@code out} musn't be filled with zeros beforehand.
	 *
	 * @param out   The map in which the noise values should be added to. (Can be null, so a new map will be created)
	 * @param x     The starting x coordinate of the region.
	 * @param y     The starting y coordinate of the region.
	 * @param z     The starting z coordinate of the region.
	 * @param xSize The size of the region in x direction.
	 * @param ySize The size of the region in y direction.
	 * @param zSize The size of the region in z direction.
	 * @param xScale The size in x to use for noise map sampling.
	 * @param yScale The size in y to use for noise map sampling.
	 * @param zScale The size in z to use for noise map sampling.
	 * @return The {@code out} array for easy change.
	 */
	default double @NotNull [] getRegion(
			double @Nullable [] out,
			double x,
			double y,
			double z,
			int xSize,
			int ySize,
			int zSize,
			double xScale,
			double yScale,
			double zScale
	) {
		// Arrays.fill sets every slot to 0, so the additive addRegion in effect overwrites.
		// Entries beyond the region's size are cleared as well and stay zero unless the
		// implementation writes them.
		if (out != null) {
			Arrays.fill(out, 0.0D);
		}

		// A null out is forwarded untouched so the implementation allocates an array of the right
		// size; amplitude 1 keeps the noise's native scale.
		return addRegion(out, x, y, z, xSize, ySize, zSize, xScale, yScale, zScale, 1.0D);
	}
}
