package com.cyvevex.image.generator;

import java.awt.image.BufferedImage;

/**
 * Represents a encoded black/white QRCode image
 */
public class BWQRCodeResponse {
	
	public BufferedImage image;
	public boolean[][] booleanMatrix;
	
	/**
	 * Create an encoded black/white QRCode image response
	 * @param _image Image to be displayed
	 * @param _booleanMatrix The matrix array representing the image drawn
	 */
	public BWQRCodeResponse(BufferedImage _image, boolean[][] _booleanMatrix) {
		image = _image;
		booleanMatrix = _booleanMatrix;
	}

	/**
	 * The image will be automatically the sized depending on image size property
	 * @return The {@link BufferedImage} representing the image to display
	 */
	public BufferedImage getImage() {
		return image;
	}
	
	/**
	 * The matrix array of boolean representing the image to display
	 * @return The booleanMatrix array
	 */
	public boolean[][] getBooleanMatrix() {
		return booleanMatrix;
	}
	
	/**
	 * Set the {@link BufferedImage} image
	 * @param image The image to be set
	 */
	public void setImage(BufferedImage image) {
		this.image = image;
	}

	/**
	 * Set the boolean matrix array
	 * @param booleanMatrix The booleanMatrix array to be set
	 */
	public void setBooleanMatrix(boolean[][] booleanMatrix) {
		this.booleanMatrix = booleanMatrix;
	}
	
}
