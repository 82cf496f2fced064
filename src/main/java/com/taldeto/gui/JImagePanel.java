/*
 * Paints one Image at the panel's top-left corner, on top of its normal background. The image
 * comes from a resource name, a Toolkit path or a ready Image, and the size getters report the
 * image's own dimensions.
 */
package com.taldeto.gui;

import com.taldeto.io.ImageUtilities;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class JImagePanel extends JPanel {
	
	private static boolean DEBUG = false;
	
	Image image;
	
	public JImagePanel(){}
	
	public JImagePanel(String imName){
		image = ImageUtilities.getImageFromResource(imName);
	}

	public JImagePanel(String imName, Color c){
		this.setBackground(c);
		image = ImageUtilities.getImageFromResource(imName);
	}
	
	public JImagePanel(Image img){
		image = img;
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// Passing this as the observer lets the panel repaint as image data arrives.
		if(image != null) g.drawImage(image, 0,0,this);
	}
	
	public void setImage(String loc)
	{
		image = Toolkit.getDefaultToolkit().getImage(loc);
		if (null == image) System.out.println("NO IMAGE!");
	}

	public void setImage(Image i)
	{
		image = i;
		// Resizes the panel to the image; the width and height are -1 while they are not yet
		// known.
		if(image != null) this.setBounds(0,0,i.getWidth(null),i.getHeight(null));    
	}

	public void printInfo()
	{
		if (DEBUG) {
            System.out.println("Imagesize - " +
                    image.getWidth(null) + "x" + image.getHeight(null));
        }
	}
    
    /**
     * Both getters require an image to have been set.
     */
    public int getImgWidth()   {  return image.getWidth(null);   }
    public int getImgHeight()   { return image.getHeight(null);  }
}
