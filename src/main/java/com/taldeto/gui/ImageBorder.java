/*
 * Paints a border made from slices of an image loaded from the classpath or from a URL. The
 * image's four corners, each the size of the matching insets, are copied unscaled into the
 * component's corners. The four edge strips between them are stretched to the component's width or
 * height, and the middle of the image is never drawn. setImageSource and setImageURL load the
 * image at once and record its size, while setBorderInsets only changes how paintBorder slices it.
 * getOSXImageWellPanel wraps a component in a panel that uses one such border.
 */
package com.taldeto.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.ImageObserver;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.AbstractBorder;

/**
 * A graphic border that can be added to a Swing object.
 */
public class ImageBorder extends AbstractBorder implements ImageObserver{
       
    /**
     * Image location as last set: a classpath path or a full URL, depending on which setter was
     * used.
     */
    private String fURL = null;
    /**
     * Slice sizes, applied to both the image and the component; 10 pixels per side by default.
     */
    private Insets fInsets = new Insets(10, 10, 10, 10);
    private Image fImage;
    /**
     * Source image size, read once in init; paintBorder measures the right and bottom slices from
     * fWidth and fHeight.
     */
    private int fWidth;
    private int fHeight;
 
    /**
     * Default Constructor, you must set the image via
     * setImageURL() or setImageSource()
     */
    public ImageBorder() {}
 
    /**
     * Simple constructor, just sets the image source.
     */
    public ImageBorder(String url) {
        // Treats url as a classpath path and loads the image immediately.
        setImageSource(url);
 
    }
    
    public String getImageSource() {
        return fURL;
    }
 
    /**
     * Sets the image to be used for the border.  The image
     * must lie in the classpath.
     */
    public void setImageSource(String url) {
        fURL = url;
        init(true);
    }
 
    /**
     * Sets the image to be used for the border.  The image
     * should be a URL.
     */
    public void setImageURL(String url) {
        fURL = url;
        init(false);
    }
 
    /**
     * Get the size of the image's borders.
     */
    public Insets getBorderInsets(Component c){
        // Ignores the component and returns the stored Insets object itself, so a caller that
        // changes it changes the border's slices too.
        return fInsets;
    }    
 
    /**
     * Get the size of the image's borders.
     */
    public Insets getBorderInsets() {
        return fInsets;
    }
 
    /**
     * Set the Insets object which controls how "big"
     * the image's borders are.
     */
    public void setBorderInsets(Insets insets) {
        fInsets = insets;
    }
    
    /**
     * Returning false tells the image source that no further updates are wanted; paintBorder
     * passes null as its observer rather than this.
     */
    public boolean imageUpdate(Image img, int infoflags,
                               int x, int y, int width, int height) {
        return false;
    }
 
    private void init(boolean relative){
        try {
            URL url = null;
            
            if (relative) {
                // Looks the path up through this class's class loader, relative to the classpath
                // root.
                url=getClass().getClassLoader().getResource(fURL);
            } else {
                url = new URL(fURL);
            }
            ImageIcon icon = new ImageIcon(url);
            
            // ImageIcon waits for the image to load, so the width and height read next are those
            // of the loaded image.
            fImage = icon.getImage();
            fWidth  = icon.getIconWidth();
            fHeight = icon.getIconHeight();
        }
        catch (Throwable t){
            t.printStackTrace();
            fImage = null;
        }
    }
 
    public void paintBorder(Component c, Graphics g,
                            int x, int y, int width, int height){
        // Nothing is drawn until an image has loaded.
        if (fImage==null)
            return;

        // Top-left corner, copied one to one. Example: with a 30x30 image, insets of 10 and a
        // 200x100 component, source (0,0)-(10,10) goes to destination (0,0)-(10,10).
        g.drawImage( fImage,
                     0, 0,
                     fInsets.left, fInsets.top,
                     0, 0,
                     fInsets.left, fInsets.top,
                     null);

        // Top-right corner: with the example sizes, source (20,0)-(30,10) goes to
        // (190,0)-(200,10).
        g.drawImage( fImage,
                     width-fInsets.right, 0,
                     width, fInsets.top,
                     fWidth-fInsets.right, 0,
                     fWidth, fInsets.top,
                     null);

        g.drawImage( fImage,
                     0, height-fInsets.bottom,
                     fInsets.left, height,
                     0, fHeight-fInsets.bottom,
                     fInsets.left, fHeight,
                     null);

        g.drawImage( fImage,
                     width-fInsets.right, height-fInsets.bottom,
                     width, height,
                     fWidth-fInsets.right, fHeight-fInsets.bottom,
                     fWidth, fHeight,
                     null);

        // Top edge: with the example sizes, the source strip (10,0)-(20,10), 10 pixels wide, is
        // stretched across (10,0)-(190,10), 180 pixels wide.
        g.drawImage( fImage,
                     fInsets.left, 0,
                     width-fInsets.right, fInsets.top,
                     fInsets.left, 0,
                     fWidth-fInsets.right, fInsets.top,
                     null);

        g.drawImage( fImage,
                     fInsets.left, height-fInsets.bottom,
                     width-fInsets.right, height,
                     fInsets.left, fHeight-fInsets.bottom,
                     fWidth-fInsets.right, fHeight,
                     null);

        // Left edge, stretched vertically between the top and bottom corners; the right edge below
        // follows the same pattern.
        g.drawImage( fImage,
                     0, fInsets.top,
                     fInsets.left, height-fInsets.bottom,
                     0, fInsets.top,
                     fInsets.left, fHeight-fInsets.bottom,
                     null);

        g.drawImage( fImage,
                     width-fInsets.right, fInsets.top,
                     width, height-fInsets.bottom,
                     fWidth-fInsets.right, fInsets.top,
                     fWidth, fHeight-fInsets.bottom,
                     null);
    }//eof paintBorder
    
    ////////////////////////////////////////////
    // Mac OS X Convenience Methods 
    ////////////////////////////////////////////
    public static Color IMAGE_WELL_BGCOLOR = new Color(242, 242, 242);
    /**
     * Makes the component opaque with a light gray background and places it in the centre of a
     * transparent panel bordered by the image-well graphic from the classpath, so the corners and
     * edges of the border frame the gray area.
     */
    public static JPanel getOSXImageWellPanel(JComponent c) {
          c.setBackground(IMAGE_WELL_BGCOLOR);
          c.setOpaque(true);
          ImageBorder ib = new ImageBorder("resources/osx-imagewell-light.gif");
          JPanel myPanel = new JPanel(new BorderLayout());
          myPanel.add(c, "Center");
          myPanel.setBorder(ib);
          myPanel.setOpaque(false);
          return myPanel;        
    }

    /**
     * Demo: places six labels and buttons in an image-well panel at fixed bounds inside a
     * non-resizable 300 by 300 frame.
     */
    public static void main(String [] args) {
        JFrame myFrame = new JFrame("OSX Tray Tester");
        myFrame.getContentPane().setLayout(null);
        JPanel tempPanel = new JPanel();
        tempPanel.add(new JLabel("some random text"));
        tempPanel.add(new JButton("a button"));
        tempPanel.add(new JLabel("some random text"));
        tempPanel.add(new JButton("a button"));
        tempPanel.add(new JLabel("some random text"));
        tempPanel.add(new JButton("a button"));
        JPanel trayPanel = ImageBorder.getOSXImageWellPanel(tempPanel);
        trayPanel.setBounds(50, 35, 200, 200);
        myFrame.getContentPane().add(trayPanel);
        
        myFrame.setBounds(0, 0, 300, 300);
        myFrame.setResizable(false);
        myFrame.setVisible(true);
    }
}
