/*
 * Stand-in, with JPEGCodec: writes a BufferedImage as a JPEG to a stream through the JDK's
 * javax.imageio JPEG writer, at the quality of its JPEGEncodeParam.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder {

	private OutputStream out;
	private JPEGEncodeParam param = new JPEGEncodeParam();

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
		// The image is ignored, and every encoder starts at quality 0.75; the Sun codec fits its
		// default settings to the image's colour model.
		return new JPEGEncodeParam();
	}

	public void setJPEGEncodeParam(JPEGEncodeParam param) {
		this.param = param;
	}

	/**
	 * Write the image to the stream, which is left open.
	 */
	public void encode(BufferedImage image) throws IOException {
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam writeParam = writer.getDefaultWriteParam();
		writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		writeParam.setCompressionQuality(param.quality);
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(ios);
			writer.write(null, new IIOImage(image, null, null), writeParam);
		} finally {
			ios.close();
			writer.dispose();
		}
	}
}
