/*
 * Scales, rotates and loads AWT images, renders them as character art and writes them as JPEG
 * files. Resource loading goes through FileUtilities.getResource, so a missing resource gives
 * null. toAscii, rotateRight and writeJPEG print or swallow their failures and return null or
 * false. getImageIconFromStream lets IOException through.
 */
package com.taldeto.io;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtilities
{


    public static Image resizeTo(ImageIcon img, int maxSize)
    {
		// Scales the longer side to maxSize: an 800x600 icon with maxSize 200 takes the width
		// branch, factor 0.25, giving 200x150. The icon itself is also switched to the scaled
		// image.
		double scale_factor = maxSize / (double) img.getImage().getHeight(null);
		if( img.getImage().getWidth(null) > img.getImage().getHeight(null))
			scale_factor = maxSize / (double) img.getImage().getWidth(null);

		int scaled_width = (int) (scale_factor * img.getImage().getWidth(null));
		int scaled_height = (int)(scale_factor * img.getImage().getHeight(null));
        Image img_scaled =  img.getImage().getScaledInstance(scaled_width, scaled_height, Image.SCALE_DEFAULT );
		img.setImage(img_scaled);
		return img_scaled;
    }

	public static Image resizeTo(Image img, Dimension max_dim)
	{
		return resizeTo(img, (int) max_dim.getWidth(), (int) max_dim.getHeight());
	}

    public static Image resizeTo(Image img, int width, int height)
    {
		// Fits inside width x height keeping the aspect ratio, fitting the height first and the
		// width only if the result is too wide. For 800x600 into 300x300, the height fit gives
		// 400x300, which is too wide, so factor 0.375 gives 300x225.
		double scale_factor = height / (double) img.getHeight(null);
		int scaled_width = (int) (scale_factor * img.getWidth(null));
		int scaled_height = (int)(scale_factor * img.getHeight(null));
		if( scaled_width > width)
		{
			scale_factor = width / (double) img.getWidth(null);
			scaled_width = (int) (scale_factor * img.getWidth(null));
			scaled_height = (int)(scale_factor * img.getHeight(null));
		}
        return img.getScaledInstance(scaled_width, scaled_height, Image.SCALE_DEFAULT );
    }


	/**
	 * Rotate a Image clockwise 90 degrees. 
	 */
	public static Image rotateRight(Image image) 
	{
		try
		{
			// The target swaps width and height, and ARGB keeps any transparency.
			BufferedImage rimage = new BufferedImage(image.getHeight(null),image.getWidth(null),BufferedImage.TYPE_INT_ARGB);
			Graphics2D ig2d = rimage.createGraphics();
			AffineTransform aft = new AffineTransform();
			// Turning about (height/2, height/2) sends (x, y) to (height - y, x).
			aft.setToRotation(Math.PI / 2, image.getHeight(null) / 2.0, image.getHeight(null) / 2.0);
			ig2d.drawImage(image, aft, null);
			return rimage;
		}
		catch(Exception e)
		{
			System.out.println("crap!");
			e.printStackTrace();
		}
		return null;
	}


	
	/**
	 * Color to ascii post-processing
	 */
    private static String[] match = {"M", "@" , "#" , "w" , "$" , "%" , "&" , "8" , "X" ,"3", "*" , "+" , "i" , ":" , "-" , "." , "`" , " "};

    public static String toAscii(Image im, int nbCharPerLine)
    {
		int width = im.getWidth(null);
		int height = im.getHeight(null);

		// Example: a 400x300 image at 80 characters gives 60, halved to 30 lines, never fewer than
		// one.
		int lines = (int)( (float)height / (float)width*nbCharPerLine);

		//WE CORRECT THE RATIO : 0.5
        lines = Math.max(lines / 2, 1);
		return toAscii(im, nbCharPerLine, lines);
    }

	public static String toAscii(Image im, int nbCharPerLine, int lines)
    {
		int width_src = im.getWidth(null);
		int height_src = im.getHeight(null);
        int[] pixels = new int[width_src * height_src];
        int width_pix = width_src; // width of the pixelArray

		// Each character stands for an xLen by yLen cell, and only the pixel at the cell's rounded
		// top-left corner is sampled.
		float yLen = (float)height_src/lines;
		float xLen = (float)width_src/nbCharPerLine;

		// Loads the pixels from the image into pixels.
        PixelGrabber pg = new PixelGrabber(im, 0, 0, width_src, height_src, pixels, 0, width_pix);
		StringBuffer stb = new StringBuffer();
		try {
			// A false result from the grab, or any exception, makes the whole result null.
			if(!pg.grabPixels()) return null;
			//the last and last-1 lines or cols might not get examined because of odds problem
			for(float i = 0; i <= height_src-yLen;i+=yLen)
			{
				for(float j = 0; j <= width_src-xLen;j+=xLen)
				{
					int pt = pixels[Math.round(j)+Math.round(i)*width_pix];
					int r = (pt & 0xff0000) / 65536;
					int g = (pt & 0xff00) / 256;
					int b = (pt & 0xff);
					int colors =(r+g+b)/3;
					// The gray average runs 0..255, so the index runs from 0 for black ("M") to 17
					// for white (255/14.5 = 17.6, the final space), matching the table's 18
					// entries.
					int result = (int)(colors/14.5);
					stb.append(match[result]);
				}
				stb.append("\n");
			}
		} catch (Exception e) { e.printStackTrace(); return null; }
		return stb.toString();
    }


	/**
	 * Get Image from image file.
	 */
	public static Image getImage(String filename)
	{
		return new ImageIcon(filename).getImage();
	}

	/**
	 * Get Image from an internal resource image file.
	 */
	public static Image getImageFromResource(String filename) 
	{
		// Checked first so that a missing resource gives null instead of calling getImage on a
		// null icon.
		URL resource = FileUtilities.getResource(filename);
		if(resource != null)
		{
			return getImageIconFromResource(filename).getImage();
		}
		return null;
	}

	/**
	 * Get ImageIcon from an internal resource image file.
	 */
	public static ImageIcon getImageIconFromResource(String filename)
	{
		URL resource = FileUtilities.getResource(filename);
		if(resource != null)
		{
			return new ImageIcon(resource);
		}
		return null;
	}

	/**
	 * Returns an ImageIcon from an InputStream.
	 */
	public static ImageIcon getImageIconFromStream(InputStream instream) throws IOException
	{

		// Copies the whole stream into a byte array that grows in 5000-byte blocks and then
		// decodes it; the stream is not closed.
		int next =0,size=0,blocks=1;
		final int BS=5000;
		byte[] big;
		big = new byte[BS*blocks];

		byte[] readbuf = new byte[BS];
		boolean done = false;
		while(!done)
		{
			int read=0;
			// With nothing reported available, a single-byte read blocks until data arrives or the
			// stream ends, so the loop does not stop early.
			if(instream.available()!=0)
			{
				next = instream.read(readbuf);
				done = next == -1;
				if(!done)
					read = next;
			} else {
				next = instream.read();
				done = next == -1;
				readbuf[0] = (byte) next;
				if(!done)
					read = 1;
			}
			if(!done)
			{
				// One more block is always enough because a read returns at most BS bytes: 4800
				// stored plus 500 read exceeds 5000, so the buffer grows to 10000 with the 4800
				// bytes kept.
				if(size+read>BS*blocks)
				{
					blocks++;
					byte[] temp = new byte[BS*blocks];
					System.arraycopy(big,0,temp,0,size);
					big = temp;
				}
				System.arraycopy(readbuf,0,big,size,read);
				size+=read;
			}
		}
		byte[] icodata = new byte[size];
		if(size!=0)
			System.arraycopy(big,0,icodata,0,size);
		return new ImageIcon(icodata);
	}

	/**
	 * Write an Image or ImageIcon to a JPEG file.
	 *
	 * @param quality: integer between 0 and 100 where 0 <=> min quality and 100 <=> max quality.
	 */
	public static boolean writeJPEG(Image im, File myFile, int quality)
	{
		return writeJPEG(new ImageIcon(im), myFile, quality);
	}

	public static boolean writeJPEG(ImageIcon myImageIcon, File myFile, int quality)
	{
		try
		{
			BufferedImage thumbImage = new BufferedImage( myImageIcon.getIconWidth(), myImageIcon.getIconHeight(), BufferedImage.TYPE_INT_RGB );
			Graphics2D graphics2D = thumbImage.createGraphics();
			graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
			graphics2D.drawImage( myImageIcon.getImage(), 0, 0, myImageIcon.getIconWidth(), myImageIcon.getIconHeight(), null );
			
			try (BufferedOutputStream out = new BufferedOutputStream( new FileOutputStream(myFile) ))
			{
				JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
				JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(thumbImage);
				// Clamps to 0..100 before scaling to 0.0..1.0, so 150 gives 1.0 and -5 gives 0.0.
				quality = Math.max(0, Math.min(quality,100));
				param.setQuality((float)quality/100.0f, false);
				encoder.setJPEGEncodeParam(param);
				encoder.encode(thumbImage);
			}
			// Reached only after encoding finished and try-with-resources closed the file.
			return true;
		} 
		catch( FileNotFoundException fnfe )
		{
            // FileNotFoundException must be caught before its superclass IOException; both paths
            // end in false.
            System.out.println("JPEG write error : file \""+myFile.getName()+"\" no found!");
		} 
		catch( IOException ioe )
		{
            System.out.println("JPEG write error : "+ioe);
		} 
		return false;
	}
	
    
	
	
}
