/*
 * Stand-in for the JPEG codec that the JDK dropped after Java 6 and no registry serves: only the
 * members ImageUtilities.writeJPEG calls. The encoder writes through the JDK's javax.imageio
 * JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
