package com.cyvevex.image.generator;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.image.exception.ImageGeneratorSDKErrorCodes;
import com.cyvevex.image.exception.ImageGeneratorSDKException;
import com.cyvevex.image.obfuscated.BitArrayUtils;
import com.cyvevex.image.obfuscated.Crc24Codec;
import com.cyvevex.image.obfuscated.CrontoImageUtils;
import com.cyvevex.image.obfuscated.CodeFormat;
import com.cyvevex.image.obfuscated.EncodeHint;
import com.cyvevex.image.obfuscated.EncodedMatrix;
import com.cyvevex.image.obfuscated.ErrorLevel;
import com.cyvevex.image.obfuscated.QrCodeEncoder;
import com.cyvevex.image.obfuscated.QrImageRenderer;

import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Allows to generate Cronto Images (Cronto signing images and QRCode).
 * <ol>
 * 	<li>Invoke one of the following static methods:
 * 		<ul>
 * 			<li>{@link ImageGeneratorSDK#generateBWQRCode(int, String, int)} : generates a <b>full black/white</b> QRCode image (Array of boolean)</li>
 * 			<li>{@link ImageGeneratorSDK#generateCrontoSign(int, String)} : generates a CrontoSign image</li>
 * 			<li>{@link ImageGeneratorSDK#generateDynamicCrontoImage(int, String, boolean)} : generates a CrontoSign image then a dynamic Cronto image if necessary</li>
 * 		</ul>
 * 	</li>
 * </ol>
 * @see ImageGeneratorSDKConstants
 */
public class ImageGeneratorSDK {
	/**
	 * ImageGeneratorSDK VERSION
	 */
	public static final String VERSION = "4.20.2";
	
	/**
	 * The key used to encrypt CrontoSign data.
	 */
	public final static byte[] encryptionKey = new byte[16];
	
	/**
	 * The vector used to encrypt CrontoSign data.
	 */
	public static final byte[] initVector = new byte[16];
	
	/**
	 * Internal method to build the Cronto Image.
	 * @param imageSize is the image size (1 -> 80)
	 * @param rawDataToBeEncrypted is the data to encrypt
	 * @param maxRawDataLength is the length of the buffer to encrypt
	 * @param useRawDataLengthFlagAsTwoBytes is true to specify the raw data length on 2 bytes
	 * @param dataLengthWithoutRawData is data length to split in data blocks 
	 * @param displayPreProc is true to display the preproc (the small square on the top right)
	 * @param originalImageDim is the image size (square)
	 * @return a buffered image
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static BufferedImage buildCrontoImage(int imageSize, byte[] rawDataToBeEncrypted, int maxRawDataLength,
			boolean useRawDataLengthFlagAsTwoBytes, int dataLengthWithoutRawData, boolean displayPreProc, short originalImageDim)
					throws ImageGeneratorSDKException {
			
			// 1 - Initialize raw data to be encrypted
			byte[] rawData = new byte[maxRawDataLength];
			if (useRawDataLengthFlagAsTwoBytes) {
				rawData[0]=(byte)(rawDataToBeEncrypted.length>>>8);
				rawData[1]=(byte)(rawDataToBeEncrypted.length);
				System.arraycopy(rawDataToBeEncrypted, 0, rawData, 2, rawDataToBeEncrypted.length);
			} else {
				rawData[0]=(byte)(rawDataToBeEncrypted.length);
				System.arraycopy(rawDataToBeEncrypted, 0, rawData, 1, rawDataToBeEncrypted.length);
			}
			
			// 2 - Encrypt raw data
			UtilitiesSDKCryptoResponse endResponse = UtilitiesSDK.encrypt((byte)3, (byte)0x04, 
					encryptionKey, 
					initVector, 
					rawData);
			if (endResponse.getReturnCode() != 0) {
			    // We should not have an error here
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.CRONTOSIGN_GENERATION_ERROR);
			}		
			
			// 3 - Construct the CrontoSign image
			// Compute bool array = encrypted raw data + CRC
			boolean[] buffer = BitArrayUtils.bytesToBools(endResponse.getOutputData());
			buffer = Crc24Codec.appendCrc24(buffer);
			
			// Split buffer
			Vector datablocks = CrontoImageUtils.splitBlocks(buffer, (buffer.length + 7) / 8 + dataLengthWithoutRawData);
			
			// Get checker display flag
			boolean checkerOn = (dataLengthWithoutRawData != 50 && dataLengthWithoutRawData != 336);
			
			// Concatenation of data blocks
			short[] data = (short[]) datablocks.elementAt(0);
			for (int i = 1; i < datablocks.size(); i++) {
				short[] datai = (short[]) datablocks.elementAt(i);
				short[] datatemp = new short[data.length + datai.length];
				System.arraycopy(data, 0, datatemp, 0, data.length);
				System.arraycopy(datai, 0, datatemp, data.length, datai.length);
				data = datatemp;
			}
			
			// Conversion from 8 bits to 2 bits
			short[] squares = new short[data.length << 2/*Square nb*/];
			// For all 8 bits sequences (so for all bytes)
			for (int i = 0; i < data.length; i++) {
				boolean[] buf8 = BitArrayUtils.longToBools(data[i], (short)8);
				
				// for each 8bits, extract four 2-bit values
				for (int j = 0; j < 4; j++) {
					boolean[] buf2 = CrontoImageUtils.copyBits(buf8, j << 1, 2);
					squares[(i << 2) + j] = (short) BitArrayUtils.boolsToInt(buf2);
				}
			}
			
			// Compute image pixels
			int imageLength = originalImageDim + 1;
			
			short preproc1Size = (short) (imageLength / 2);
			short preproc2Size = (short) (/*ImageSize*/originalImageDim - preproc1Size);
			
			short aaDrift = (short)((/*ImageSize*/originalImageDim - 25) % 3);
			short aaDrift2 = (short)(((/*ImageSize*/originalImageDim - 25) - aaDrift)/3 % 3);
			short aaDrift3 = (short)((((/*ImageSize*/originalImageDim - 25) - aaDrift) - 3*aaDrift2)/9 % 3);
			short aaDrift4 = (short)(((((/*ImageSize*/originalImageDim - 25) - aaDrift) - 3*aaDrift2) - 9*aaDrift3)/27 % 3);
			
			//        * Positionnement des preProc
			short[][] info = new short[9][]; // 9 preproc -> info[i] = [pos, value]
			info[0] = new short[] { (short) (preproc1Size - 1), (short) 3 };
			info[1] = new short[] { (short) (/*ImageSize*/originalImageDim - 1), (short) (3 - aaDrift2) };
			info[2] = new short[] { (short) imageLength, (short) (3 - aaDrift) };
			info[3] = new short[] { (short) (originalImageDim * (preproc1Size - 1)), (short) 3 };
			info[4] = new short[] { (short) (imageLength * (preproc1Size - 1)), (short) 3 };
			info[5] = new short[] { (short) (originalImageDim * preproc1Size - 1), (short) 3 };
			info[6] = new short[] { (short) ((/*ImageSize*/originalImageDim - 1) * /*ImageSize*/originalImageDim), (short) (3 - aaDrift4) };
			info[7] = new short[] { (short) (((/*ImageSize*/originalImageDim - 1) * /*ImageSize*/originalImageDim) + preproc1Size - 1), (short) 3 };
			info[8] = new short[] { (short) ((/*ImageSize*/originalImageDim * /*ImageSize*/originalImageDim) - 1), (short) (3 - aaDrift3) };		
			
			//        * Positionnement des datablocks
			short[][] blocks = new short[16][]; // 16 datablocks -> blocks[i] = [gap before block, block length]
			short blockLength1 = (short) (preproc1Size - 5);
			short blockLength2 = (short) (preproc2Size - 4);
			short blockLength3 = (short) (preproc2Size - 3);
			short blockLength4 = (short) (preproc1Size - 4);
			blocks[0] = new short[] { 3, blockLength1 };
			blocks[1] = new short[] { 3, blockLength2 };
			blocks[2] = new short[] { 6, blockLength1 };
			blocks[3] = new short[] { 3, blockLength3 };
			blocks[4] = new short[] { 5, (short) (originalImageDim * (preproc1Size - 4) - 3) };
			blocks[5] = new short[] { 2, blockLength4 };
			blocks[6] = new short[] { 3, blockLength3 };
			blocks[7] = new short[] { 4, blockLength4 };
			blocks[8] = new short[] { 3, blockLength3 };
			blocks[9] = new short[] { 4, blockLength4 };
			blocks[10] = new short[] { 3, blockLength3 };
			blocks[11] = new short[] { 2, (short) ((preproc2Size - 3) * originalImageDim) };
			blocks[12] = new short[] { 2, blockLength4 };
			blocks[13] = new short[] { 3, blockLength3 };
			blocks[14] = new short[] { 5, blockLength1 };
			blocks[15] = new short[] { 3, blockLength2 };
			
			int currentSquareIndex = 0;
			int currentHangingSquareIndex = 0;
			int imageWithBorderSize = squares.length + 57;
			short[] symbolSquares = new short[imageWithBorderSize];
			
			//        * Positionnement des preProc
			for (int i = 0; i < 9; i++) {
				symbolSquares[info[i][0]] = info[i][1];
			}
			
			//        * Positionnement des datablocks
			for (int i = 0; i < 16; i++) {
				currentSquareIndex += blocks[i][0];
				System.arraycopy(squares, currentHangingSquareIndex, symbolSquares, currentSquareIndex, blocks[i][1]);
				currentSquareIndex += blocks[i][1];
				currentHangingSquareIndex += blocks[i][1];
			}
			
			//        * Display the checker if specified
			if (displayPreProc)  {
				symbolSquares[originalImageDim - 3] = 3;
			}
			
			//        * Mark the end of the symbol when the checker is off
			if (checkerOn == false) {
				symbolSquares[imageWithBorderSize - 3] = 3;
			}
			
			return CrontoImageUtils.renderSymbol(symbolSquares, imageSize, originalImageDim);
		}
	
	/**
	 * Check raw data to be a valid hexa string of even length
	 * @param rawDataToBeEncrypted is the raw data to be checked
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static void validateHexInput(String rawDataToBeEncrypted) throws ImageGeneratorSDKException {
		if (UtilitiesSDK.isHexaDecimal(rawDataToBeEncrypted) == false) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_NOT_HEXA);
		}
		if (rawDataToBeEncrypted.length() % 2 != 0) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_NOT_EVEN);
		}
	}
	
	/**
	 * Check raw data to not be empty or null (length = 0) 
	 * @param rawDataToBeEncrypted
	 * @throws ImageGeneratorSDKException
	 */
	public static void validateNotEmpty(String rawDataToBeEncrypted) throws ImageGeneratorSDKException {
		if (UtilitiesSDK.isNullOrEmpty(rawDataToBeEncrypted)) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_EMPTY);
		}
	}
	
	/**
	 * Generates a QRCode image
	 * @param imageSize is the image size (25 -> 2800)
	 * @param rawDataToBeEncrypted is the data to encode
	 * @param ecLevel The error correction level (1..4)
	 * @return a full black/white QRCode image (Array of boolean)
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static BWQRCodeResponse generateBWQRCode(int imageSize, String rawDataToBeEncrypted, int ecLevel) throws ImageGeneratorSDKException {
		// Init our hashtable hint
		Hashtable hintMap = null;
		
		try {
			// Check if data is not empty
			validateNotEmpty(rawDataToBeEncrypted);
			
			// Check image size
			if (imageSize < ImageGeneratorSDKConstants.QRCODE_MIN_IMAGE_SIZE /*25*/
					|| imageSize > ImageGeneratorSDKConstants.QRCODE_MAX_IMAGE_SIZE /*2800*/) {
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.QRCODE_IMAGE_SIZE_INVALID_VALUE);
			}
			
			// Reset and init hint
			hintMap = new Hashtable();
			
			// QRCode Error correction Level
			switch (ecLevel) {
			case ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_LOW:
				if (rawDataToBeEncrypted.length() > ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_LOW_MAX_INPUT_VALUE_LENGTH) {
					throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);
				}
				hintMap.put(EncodeHint.ERROR_CORRECTION, ErrorLevel.L);
				break;
			case ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE:
				if (rawDataToBeEncrypted.length() > ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE_MAX_INPUT_VALUE_LENGTH) {
					throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);
				}
				hintMap.put(EncodeHint.ERROR_CORRECTION, ErrorLevel.M);
				break;
			case ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_QUALITY:
				if (rawDataToBeEncrypted.length() > ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_QUALITY_MAX_INPUT_VALUE_LENGTH) {
					throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);
				}
				hintMap.put(EncodeHint.ERROR_CORRECTION, ErrorLevel.Q);
				break;
			case ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_HIGH:
				if (rawDataToBeEncrypted.length() > ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_HIGH_MAX_INPUT_VALUE_LENGTH) {
					throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);
				}
				hintMap.put(EncodeHint.ERROR_CORRECTION, ErrorLevel.H);
				break;
			default:
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.QRCODE_ERROR_CORRECTION_LEVEL_INVALID_VALUE);
			}
			
			QrCodeEncoder writer = new QrCodeEncoder();
			EncodedMatrix bitMatrix = writer.encode(rawDataToBeEncrypted, CodeFormat.QR_CODE, imageSize, imageSize, hintMap);
			int height = bitMatrix.getHeight();
			int width = bitMatrix.getWidth();
			
			// Generate the array of boolean
			boolean[][] booleanMatrix = new boolean[width][height];
			
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					booleanMatrix[x][y] = bitMatrix.get(x, y);
				}
			}
			
			// Render the image
			BufferedImage image = QrImageRenderer.render(bitMatrix);
			
			return new BWQRCodeResponse(image, booleanMatrix);
		} catch (ImageGeneratorSDKException e) {
			throw e;
		}
		catch (Throwable throwable) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INTERNAL_ERROR, throwable);
		}
	}

	/**
	 * Generates a CrontoSign image (with the preproc)
	 * @param imageSize is the image size (1 -> 80)
	 * @param rawDataToBeEncrypted is the data to encrypt
	 * @return a CrontoSign image
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static BufferedImage generateCrontoSign(int imageSize, String rawDataToBeEncrypted) throws ImageGeneratorSDKException {
		return generateCrontoSign(imageSize, rawDataToBeEncrypted, true);
	}
	
	/**
	 * Generates a CrontoSign image or a dynamic in function of the length of the data to encrypt
	 * @param imageSize is the image size (1 -> 80)
	 * @param rawDataToBeEncrypted is the data to encrypt
	 * @param displayPreProc is true to display the preproc (the small square on the top right)
	 * @return a CrontoSign image
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static BufferedImage generateDynamicCrontoImage(int imageSize, String rawDataToBeEncrypted, boolean displayPreProc)
			throws ImageGeneratorSDKException {
		try {
			// Check if data is not empty
			validateNotEmpty(rawDataToBeEncrypted);

			// Check if raw data is in hexadecimal format (exception is raised in
			// function)
			validateHexInput(rawDataToBeEncrypted);
			
			// Check if we can produce a CrontoSign in fonction of data length
			int rawDataToBeEncryptedInputLength = rawDataToBeEncrypted.length();
			if (rawDataToBeEncryptedInputLength <= ImageGeneratorSDKConstants.CRONTOSIGN_MAX_INPUT_VALUE_LENGTH /* 198 */)
				return generateCrontoSign(imageSize, rawDataToBeEncrypted, displayPreProc);
	
			// Check image size
			if (imageSize <= 0 || imageSize > ImageGeneratorSDKConstants.CRONTOSIGN_MAX_SQUARE_SIZE /* 80 */)
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.CRONTOSIGN_SQUARE_SIZE_INVALID_VALUE);

			// Check the maximum input length
			if (rawDataToBeEncryptedInputLength > ImageGeneratorSDKConstants.DYNAMIC_CRONTO_IMAGE_MAX_INPUT_VALUE_LENGTH /* 1070 */)
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);

			// Convert rawData to a byte array
			byte[] rawData = UtilitiesSDK.hexaToBytes(rawDataToBeEncrypted);

			try {
				int maxRawDataLength;
				int dataLengthWithoutRawData;
				short originalImageSize;
			  
				// Define type of the dynamic image
				if (rawData.length < 200) {
					maxRawDataLength = 201;
					dataLengthWithoutRawData = 88;
					originalImageSize = 35;
				} else if (rawData.length < 352) {
					maxRawDataLength = 353;
					dataLengthWithoutRawData = 136;
					originalImageSize = 45;
				} else if (rawData.length < 402) {
					maxRawDataLength = 403;
					dataLengthWithoutRawData = 336;
					originalImageSize = 55;
				} else {
					maxRawDataLength = 541;
					dataLengthWithoutRawData = 198;
					originalImageSize = 55;
				}
				
				// Build the Cronto Image
				return buildCrontoImage(imageSize, rawData, maxRawDataLength, true, dataLengthWithoutRawData, displayPreProc, originalImageSize);
			} catch (ImageGeneratorSDKException e) {
				throw e;
			} catch (Exception exception) {
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.CRONTOSIGN_GENERATION_ERROR, exception);
			}
		} catch (ImageGeneratorSDKException e) {
			throw e;
		}
		catch (Throwable throwable) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INTERNAL_ERROR, throwable);
		}
	}
	
	/**
	 * Generates a CrontoSign image (with the preproc)
	 * @param imageSize is the image size (1 -> 80)
	 * @param rawDataToBeEncrypted is the data to encrypt
	 * @param displayPreProc is true to display the preproc (the small square on the top right)
	 * @return a CrontoSign image
	 * @throws ImageGeneratorSDKException thrown when something goes wrong
	 */
	public static BufferedImage generateCrontoSign(int imageSize, String rawDataToBeEncrypted, boolean displayPreProc)
			throws ImageGeneratorSDKException {
		try {
			// Check if data is not empty
			validateNotEmpty(rawDataToBeEncrypted);

			// Check if raw data is in hexadecimal format (exception is raised in
			// function)
			validateHexInput(rawDataToBeEncrypted);

			// Check the maximum input length
			if (rawDataToBeEncrypted.length() > ImageGeneratorSDKConstants.CRONTOSIGN_MAX_INPUT_VALUE_LENGTH /* 198 */) {
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INPUT_VALUE_TOO_LONG);
			}

			// Check image size
			if (imageSize <= 0 || imageSize > ImageGeneratorSDKConstants.CRONTOSIGN_MAX_SQUARE_SIZE /* 80 */) {
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.CRONTOSIGN_SQUARE_SIZE_INVALID_VALUE);
			}

			// Convert rawData to a byte array
			byte[] rawData = UtilitiesSDK.hexaToBytes(rawDataToBeEncrypted);

			try {
				// Get data length
				int rawDataLength;
				rawDataLength = rawData.length;

				boolean useFlagAsTwoBytes;
				int maxRawDataLength;
				int dataLengthWithoutRawData;

			    // Check max raw data length (data length plus one length byte must fit in 89 bytes)
			    if (rawDataLength + 1 > 89) { //0x59
			    	useFlagAsTwoBytes = true;
			    	maxRawDataLength = 101;
			    	dataLengthWithoutRawData = 38;
				} else {
					useFlagAsTwoBytes = false;
					maxRawDataLength = 89;
					dataLengthWithoutRawData = 50;
				}
			    
			    BufferedImage buildImage = buildCrontoImage(imageSize, rawData, maxRawDataLength, useFlagAsTwoBytes, dataLengthWithoutRawData, displayPreProc, (short) 25);
			    return buildImage;
			} catch (ImageGeneratorSDKException e) {
				throw e;
			} catch (Exception e) {
				throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.CRONTOSIGN_GENERATION_ERROR, e);
			}
		} catch (ImageGeneratorSDKException e) {
			throw e;
		}
		catch (Throwable throwable) {
			throw new ImageGeneratorSDKException(ImageGeneratorSDKErrorCodes.INTERNAL_ERROR, throwable);
		}
	}
	
}
