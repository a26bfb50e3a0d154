package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DP4Java;
import com.cyvevex.digipass.managers.excxeption.VDS_PINException;
import com.cyvevex.digipass.util.VDS_Utils;

/**
 * Holds a PIN, its configuration and the Digipass init block, and passes them to DP4Java for
 * checking and changing the PIN.
 */
public class VDS_PINManager {
	/**
	 * Manage PIN code functions.
	 */

	public DP4Java digipass;
	public byte pinConfig[] = new byte[56];
	public String pin;
	public byte pinBytes[] = new byte[11];
	public byte dv[] = new byte[56];

	/**
	 * Constructor
	 * 
	 * @param digipass Digipass
	 * @param pin Pin code
	 * @param pinConfig Pin Configuration
	 * @param dv Digipass Init Block
	 */
	public VDS_PINManager(DP4Java digipass, String pin, byte[] pinConfig, byte[] dv) throws VDS_PINException{

		this.digipass = digipass;
		this.pinConfig = pinConfig;

		// Must follow the pinConfig assignment, because setPINValue reads pinConfig[23] and
		// pinConfig[24].
		this.setPINValue(pin);

		// Only the first failing configuration check is reported: pinConfig[23] must be 0, 1, 2 or
		// 15, pinConfig[25] 0 to 2, and pinConfig[30] 0 or 1.
		int ret = 0x00;

		// testing given pin configuration

		if ((pinConfig[23] != 15)
				& (pinConfig[23]!=1)
				& (pinConfig[23]!=2)
				& (pinConfig[23]!=0)) {

			ret=-24;

		} else {

			if (((pinConfig[24]&0xFF)<0)|((pinConfig[24]&0xFF) > 0x0F)) {

				ret=-25;

			} else {

				if (((pinConfig[25]&0xFF) != 2) & ((pinConfig[25]&0xFF) != 0) & ((pinConfig[25]&0xFF) != 1)) {

					ret=-26;

				} else {

					if (((pinConfig[26]&0xFF)<0)|((pinConfig[26]&0xFF)>0x0F)) {

						ret=-27;

					} else {

						if (((pinConfig[27]&0xFF)<0)|((pinConfig[27]&0xFF)>0x0F)) {

							ret=-28;

						} else {

							if (((pinConfig[28]&0xFF)<0)|((pinConfig[28]&0xFF)>255)) {

								ret=-29;

							} else {

								if (((pinConfig[29]&0x0F)&0xFF)<0|((pinConfig[29]&0x0F)&0xFF)>255) {

									ret=-30;

								} else {

									if ((((pinConfig[29]&0xF0)>>4)&0xFF)<0|(((pinConfig[29]&0xF0)>>4)&0xFF)>255) {

										ret=-33;

									} else {

										if (((pinConfig[30]&0xFF)!=0)&((pinConfig[30]&0xFF)!=1)) {

											ret=-31;

										}

									}

								}

							}

						}

					}

				}

			}

		}

		if (ret<0){
			throw new VDS_PINException(ret);
		}

		// The init block is copied only after the configuration is accepted.
		this.setDV(dv);

		if (ret<0){
			throw new VDS_PINException(ret);
		}
	}

	/**
	 * PIN Strength Checking
	 * 
	 * @param prev current PIN Code
	 * @param new_pin new PIN Code
	 * @return error code
	 */
	public static int weakPINControlEx (String prev, String new_pin)
	{
		boolean decimal;
		byte hash;
		int i;
		int retval=0;
		int difference[]= null;

		// Returns -102 for an empty PIN, for a PIN equal to prev, and for a PIN whose neighbouring
		// characters all differ by the same step, e.g. "5555" or "1357".
		if ( (new_pin==null) ||
				( "".compareTo(new_pin)==0) )
		{
			retval = -102;
		}
		else {
			int len = new_pin.length();

			if ( (prev!=null) &&
					(prev.length()==len) &&
					(prev.compareTo(new_pin)==0) )
				retval=-102;
			else {
				decimal = VDS_Utils.isDec(new_pin);
				// Stays '0' unless two steps differ, so a PIN of one or two characters always
				// returns -102.
				hash='0';

				byte pinChar[] = new_pin.getBytes();

				difference = new int[len-1];

				for (i=0;i<(len-1);i++) {

					difference[i] = pinChar[i]-pinChar[1+i];

					// Moves decimal steps into -4..5 so sequences wrap past 9, e.g. '9'-'0'=9
					// becomes -1, so "8901" is weak.
					if(decimal) {
						if(difference[i] > 5) {
							difference[i]-=10;
						}else if(difference[i] <= -5) {
							difference[i]+=10;
						}
					}
				}

				for (i=1;i<(len-1);i++) {

					if(difference[i] != difference[i-1]){
						hash='N';
					}
				}

				retval=-102;
				if (hash=='N') {
					retval=0;
				}
			}
		}

		return retval;
	}

	/**
	 * get Digipass init block.
	 * @return Digipass data block
	 */
	public byte[] getDV() {
		return dv;
	}

	/**
	 * get pin code.
	 * @return Pin code
	 */
	public String getPIN() {
		return pin;
	}

	/**
	 * Initialize Digipass init block.
	 * @param _dv Digipass init block
	 */
	public void setDV(byte[] _dv) {
		// Copies into the existing 56-byte array; a longer _dv throws IndexOutOfBoundsException.
		System.arraycopy(_dv, 0, dv, 0, _dv.length);
	}

	/**
	 * Initialize PIN code
	 * @param oldPin Digipass pincode
	 * @param newPin New pin code
	 * @param buffer Buffer
	 * @return Error Code
	 */
	public int setNewPIN(String oldPin, String newPin, byte buffer[]) {
		byte oldpin[]=VDS_Utils.DigitsToBytesLngIn0(oldPin);
		byte newpin[]=VDS_Utils.DigitsToBytesLngIn0(newPin);
		return setNewPIN(oldpin,newpin,buffer);
	}

	/**
	 * Sets the PIN value. An empty PIN with PIN type 15 is built from the
	 * configuration bytes 5, 7, 9, 11, 13 and 15.
	 *
	 * @param pin pin code
	 * @throws VDS_PINException if the PIN is shorter than the configured minimum length
	 */
	public void setPINValue (String pin) throws VDS_PINException
	{
		int i=0;
		if ((pin==null) || ("".compareTo(pin)==0))
			if (pinConfig[23] == 15)
			{
				// Each byte gives one hex digit, or two when it is 0x10 or more, so the PIN length
				// depends on the values.
				pin = Integer.toHexString(pinConfig[ 5]&0xFF)+
						Integer.toHexString(pinConfig[ 7]&0xFF)+
						Integer.toHexString(pinConfig[ 9]&0xFF)+
						Integer.toHexString(pinConfig[11]&0xFF)+
						Integer.toHexString(pinConfig[13]&0xFF)+
						Integer.toHexString(pinConfig[15]&0xFF);
			}
		if (pin != null)
		{
			i = pin.length();
		}
		if (i < pinConfig[24])
		{
			i=-114;
		}
		// The PIN is stored even when it is then rejected as too short.
		this.pin = pin;

		if (i<0){
			throw new VDS_PINException(i);
		}
		pinBytes = VDS_Utils.DigitsToBytesLngIn0(pin);
	}


	/**
	 * check if pin code is correct or not -> valid
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError validPIN(byte calcpin[]) {

		int retInt = 0;

		int retCount = -1;
		//test of the PIN
		if (pinBytes[0]<(pinConfig[24]&0xFF))
		{
			// pinBytes[0] holds the PIN length; a PIN below the minimum is rejected before calling
			// the Digipass.
			return new VDS_ApplicationError(-32);
		}
		else if (!digipass.vdsPINManagement(pinConfig,dv,pinBytes, calcpin))
		{
			retInt = -101;
			// dv[1] picks the failure kind and which counters in dv give the count; otherwise the
			// count stays -1.
			switch (dv[1])
			{
			case 0x01:
				retCount=dv[54];
				break;
			case 0x02:
				retInt = -105;
				retCount=dv[54];
				break;
			case 0x03:
				retCount = dv[54]+dv[55];
				break;
			default:
				break;
			}
		}

		return new VDS_ApplicationError(retInt,retCount);
	}


	/**
	 * PIN Strength Checking
	 * 
	 * @param prev current PIN Code
	 * @param new_pin new PIN Code
	 * @return error code
	 */
	public int weakPINControl(String prev, String new_pin) {
		return weakPINControlEx(prev, new_pin);
	}

	/**
	 * Initialize PIN Code
	 * @param oldpin Digipass pincode
	 * @param newpin New pin code
	 * @param buffer Buffer
	 * @return Error Code
	 */
	public int setNewPIN(byte oldpin[], byte newpin[], byte buffer[]) {
		int retInt = digipass.vdsSetNewPIN(pinConfig,dv,oldpin,newpin,buffer);
		if (retInt==0)
		{
			//No error while resetting the pin
			byte newPinBytes[] = new byte[newpin.length];
			// newpin already holds its length in byte zero, in the layout validPIN reads.
			System.arraycopy(newpin, 0, newPinBytes, 0, newpin.length);

			//Update only if everything was OK
			pinBytes = newPinBytes;
		}
		return retInt;
	}

}
