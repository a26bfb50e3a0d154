package com.cyvevex.image.exception;

/**
 * Error Codes of ImageGeneratorSDK
 */
public interface ImageGeneratorSDKErrorCodes {

	/** 
	 * Internal error.<br />
	 * Error code: {@value}
	 */
	public static final int INTERNAL_ERROR = -5000;
	
	/** 
	 * Unable to generate Cronto Image.<br />
	 * Error code: {@value}
	 */
	public static final int CRONTOSIGN_GENERATION_ERROR = -5001;
	
	/** 
	 * QRCode image size should be between {@link ImageGeneratorSDKConstants#QRCODE_MIN_IMAGE_SIZE} and {@link ImageGeneratorSDKConstants#QRCODE_MAX_IMAGE_SIZE}, included.<br />
	 * Error code: {@value}
	 */
	public static final int QRCODE_IMAGE_SIZE_INVALID_VALUE = -5002;
	
	/** 
	 * CrontoSign square size must be between {@link ImageGeneratorSDKConstants#CRONTOSIGN_MIN_SQUARE_SIZE} and {@link ImageGeneratorSDKConstants#CRONTOSIGN_MAX_SQUARE_SIZE}.<br />
	 * Error code: {@value}
	 */
	public static final int CRONTOSIGN_SQUARE_SIZE_INVALID_VALUE = -5003;
	
	/** 
	 * Input value empty.<br />
	 * Error code: {@value}
	 */
	public static final int INPUT_VALUE_EMPTY = -5004;
	
	/** 
	 * Input value too long or not in this respect: maximum length for QRCode ECLEVELL is {@link ImageGeneratorSDKConstants#QRCODE_ERROR_CORRECTION_LEVEL_LOW_MAX_INPUT_VALUE_LENGTH}, maximum length for QRCode ECLEVELM is {@link ImageGeneratorSDKConstants#QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE_MAX_INPUT_VALUE_LENGTH}, maximum length for QRCode ECLEVELQ is {@link ImageGeneratorSDKConstants#QRCODE_ERROR_CORRECTION_LEVEL_QUALITY_MAX_INPUT_VALUE_LENGTH}, maximum length for QRCode ECLEVELH is {@link ImageGeneratorSDKConstants#QRCODE_ERROR_CORRECTION_LEVEL_HIGH_MAX_INPUT_VALUE_LENGTH}, maximum length for CrontoSign is {@link ImageGeneratorSDKConstants#CRONTOSIGN_MAX_INPUT_VALUE_LENGTH}, maximum length for dynamic CrontoImage is {@link ImageGeneratorSDKConstants#DYNAMIC_CRONTO_IMAGE_MAX_INPUT_VALUE_LENGTH}.<br />
	 * Error code: {@value}
	 */
	public static final int INPUT_VALUE_TOO_LONG = -5005;
	
	/** 
	 * Input value not in hexadecimal.<br />
	 * Error code: {@value}
	 */
	public static final int INPUT_VALUE_NOT_HEXA = -5006;
	
	/** 
	 * Input value not even (number of hexadecimal must be even).<br />
	 * Error code: {@value}
	 */
	public static final int INPUT_VALUE_NOT_EVEN = -5007;
	
	/** 
	 * QRCode Error correction level must be in {1, 2, 3, 4}.<br />
	 * Error code: {@value}
	 */
	public static final int QRCODE_ERROR_CORRECTION_LEVEL_INVALID_VALUE = -5008;
	
}
