package com.cyvevex.image.generator;

public interface ImageGeneratorSDKConstants {

	/**
	 * The QRCode image minimal size in pixel is <b>{@value}</b>
	 */
	public static final int QRCODE_MIN_IMAGE_SIZE = 25;
	
	/**
	 * The QRCode image maximum size in pixel is <b>{@value}</b>
	 */
	public static final int QRCODE_MAX_IMAGE_SIZE = 2800;
	
	/**
	 * The QRCode data maximum length is <b>{@value}</b> bytes (maximum length for ECLEVELL)
	 */
	public static final int QRCODE_MAX_INPUT_VALUE_LENGTH = 4296;
	
	/**
	 * The QRCode error correction Low <b>{@value}</b>
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_LOW = 1;
	
	/**
	 * The QRCode Low level error correction data maximum length is <b>{@value}</b> bytes
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_LOW_MAX_INPUT_VALUE_LENGTH = 4296;
	
	/**
	 * The QRCode error correction Middle <b>{@value}</b>
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE = 2;
	
	/**
	 * The QRCode Middle level error correction data maximum length is <b>{@value}</b> bytes
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE_MAX_INPUT_VALUE_LENGTH = 3391;
	
	/**
	 * The QRCode error correction Quality <b>{@value}</b>
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_QUALITY = 3;
	
	/**
	 * The QRCode Quality level error correction data maximum length is <b>{@value}</b> bytes
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_QUALITY_MAX_INPUT_VALUE_LENGTH = 2420;
	
	/**
	 * The QRCode error correction High <b>{@value}</b>
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_HIGH = 4;
	
	/**
	 * The QRCode High level error correction data maximum length is <b>{@value}</b> bytes (maximum length for ECLEVELH)
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_HIGH_MAX_INPUT_VALUE_LENGTH = 1852;
	
	/**
	 * The CrontoSign image size minimal is <b>{@value}</b>
	 */
	public static final int CRONTOSIGN_MIN_SQUARE_SIZE = 1;
	
	/**
	 * The CrontoSign image size maximum is <b>{@value}</b>
	 */
	public static final int CRONTOSIGN_MAX_SQUARE_SIZE = 80;
	
	/**
	 * The CrontoSign data maximum length in hexadecimal characters is <b>{@value}</b>
	 */
	public static final int CRONTOSIGN_MAX_INPUT_VALUE_LENGTH = 198;
	
	/**
	 * The Dynamic CrontoImage data maximum length in hexadecimal characters is <b>{@value}</b>
	 */
	public static final int DYNAMIC_CRONTO_IMAGE_MAX_INPUT_VALUE_LENGTH = 1070;
	
}
