/*
 * Stand-in, with JPEGCodec: the settings of a JPEGImageEncoder, only the quality.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

	float quality = 0.75f;

	/**
	 * quality runs from 0.0 (smallest file) to 1.0 (best image); every JPEG written here is baseline.
	 */
	public void setQuality(float quality, boolean forceBaseline) {
		// forceBaseline is ignored here; in the Sun codec it limits the quantization tables to
		// baseline values.
		this.quality = quality;
	}
}
