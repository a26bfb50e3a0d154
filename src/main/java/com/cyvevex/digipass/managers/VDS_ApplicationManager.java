package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DP4Java;
import com.cyvevex.digipass.api.DigipassOutput;
import com.cyvevex.digipass.managers.excxeption.VDS_FADException;
import com.cyvevex.digipass.managers.excxeption.VDS_PINException;
import com.cyvevex.digipass.managers.excxeption.VDS_StorageException;
import com.cyvevex.digipass.util.VDS_Utils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Cette classe regroupe les fonctionnalités de l'application client
 * (utilisation d'un PIN, activation, ...). Elle sert d'intermédiaire entre
 * l'application cliente et le Digipass. La gestion de la
 * persistance des données composant le VDS est effectuée par le composant
 * Storage.
 *
 * @see IVDS_Storage
 */
public class VDS_ApplicationManager {

	public IVDS_Storage storage;
	public VDS_PINManager pinManager;
	public VDS_FADManager fadManager;

	public DP4Java dp4Java;

	public byte[] svBytes;
	public byte[] dvBytes;

	/**
	 * 
	 * @param storage
	 *            Le Storage est l'endroit où les données propres au VDS sont
	 *            sauvegardées.
	 * @see IVDS_Storage
	 */
	public VDS_ApplicationManager(IVDS_Storage storage) {
		try {
			this.storage = storage;

			this.dp4Java = new DP4Java();
			this.fadManager = new VDS_FADManager();

			this.storage.update();

			this.svBytes = storage.getBytes("sv");
			this.dvBytes = storage.getBytes("dv");

		} catch (VDS_StorageException e) {
			throw new IllegalStateException("Could not initialize application manager: " + e.getMessage());
		}
	}

	public static void copyEntries(Hashtable from, Hashtable to) {
		Enumeration keys = from.keys();

		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			Object value = from.get(key);
			to.put(key, value);
		}
	}

	public final Hashtable buildCounterInfo(int applicationIndex) {
		Hashtable h = new Hashtable();
		String counterDecVal = VDS_Utils.getCounterDECValFromDV(dvBytes, applicationIndex);
		String key = applicationIndex == 1 ? "app1_counter" : "app2_counter";

		h.put(key, counterDecVal);

		return h;
	}

	public final void saveDV(byte[] dvBytes) {
		this.dvBytes = dvBytes;

		this.storage.setBytes("dv", dvBytes);

		this.storage.write();
	}

	public final byte[] verifyPIN(String pin) throws VDS_PINException {

		if (svBytes == null) {
			throw new VDS_PINException(-34);
		}

		if (pinManager == null) {
			pinManager = new VDS_PINManager(dp4Java, pin, svBytes, dvBytes);
		}

		pinManager.setPINValue(pin);

		byte[] newPinBools = new byte[16];
		VDS_ApplicationError error = pinManager.validPIN(newPinBools);

		if (error.getErrorCode() != VDS_ApplicationError.SUCCESS) {
			byte[] dv = pinManager.getDV();

			saveDV(dv);

			throw new VDS_PINException(error.getErrorCode(), error.getAttemptsLeft());
		}

		dvBytes = pinManager.getDV();
		return newPinBools;
	}

	/**
	 * 
	 * @return java.lang.String
	 */
	public String getDPSerialNumber() {

		String dpSerialNumber = dp4Java.getDPSerNumb(svBytes, dvBytes);

		return dpSerialNumber;
	}

	/**
	 * Renvoie le message d'erreur à partir d'un code d'erreur.
	 * 
	 * @param errorCode
	 *            int
	 * @return java.lang.String
	 */
	public String getErrorMessage(int errorCode) {
		return dp4Java.vdsGetErrorText(errorCode);
	}

	/**
	 * 
	 * @return int
	 */
	public int getPINMinLength() {
		if (svBytes == null) {
			return 0;
		}

		return svBytes[24];
	}

	public byte[] getSNS() {
		byte[] sns = new byte[7];

		System.arraycopy(dvBytes, 2, sns, 0, 7);
		return sns;
	}

	public int getTimeout() {
		if (svBytes == null) {
			return 0;
		}

		return svBytes[28];
	}

	/**
	 * Le Digipass est activé?
	 * 
	 * @return boolean
	 */
	public boolean isActivated() {

		if (this.dvBytes == null)
			return false;

		return (int) this.dvBytes[1] == 0x01;
	}

	/**
	 * Le Digipass est en mode de génération d'OTP invalides?
	 * 
	 * @return boolean
	 */
	public boolean isGenInvalidOTP() {

		if (this.dvBytes == null)
			return false;

		return (int) this.dvBytes[1] == 0x05;

	}

	/**
	 * Le Digipass est en HIGH SECURITY?
	 * 
	 * @return boolean
	 */
	public boolean isHighSecurity() {
		return dp4Java.isHighSecurity(svBytes);
	}

	/**
	 * Le Digipass n'est pas activé?
	 * 
	 * @return boolean
	 */
	public boolean isNotActivated() {

		if (this.dvBytes == null)
			return false;

		return (int) this.dvBytes[1] == 0x00;
	}

	public boolean isSNsInDV() {
		if (this.dvBytes == null) {
			return false;
		}

		for (int i = 2; i <= 2 + 6; i++) {
			if (dvBytes[i] != 0)
				return true;
		}

		return false;
	}

	/**
	 * Méthode à utiliser pour l'activation du Digipass. Le retour se fait via
	 * le VDS_ApplicationError renvoyé.
	 * 
	 * @param activationData
	 *            java.util.Hashtable
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runActivate(Hashtable activationData) {

		try {
			// Copy of the DV used for the activation
			byte byteArrayDV[] = new byte[56];

			if (this.dvBytes == null) {
				return (new VDS_ApplicationError(-35));
			}

			System.arraycopy(this.dvBytes, 0, byteArrayDV, 0, 56);

			// Verifications du SV
			byte[] storedSvBytes = storage.getBytes("sv");

			byte[] svBytesChecked;
			if (activationData.containsKey("xfad")) {
				// SV extracted from the XFAD
				this.fadManager.getActivationData(activationData);
				svBytesChecked = (byte[]) activationData.get("sv");

			} else {
				// SV given directly
				svBytesChecked = (byte[]) activationData.get("sv");
				if (svBytesChecked == null)
					return (new VDS_ApplicationError(-2034));
			}

			// Test the ERC code
			if (activationData.containsKey("erc_dec2")) {
				this.fadManager.getERCHexFromERCDec2(activationData);
				String ercHex = (String) activationData.get("erc_hex");

				if (!dp4Java.isERCValid(ercHex))
					return (new VDS_ApplicationError(-2009));
			}

			// Construction du SN
			String dpSerialNumber = (String) activationData.get("sns") +
					(String) activationData.get("acode1");

			if (activationData.containsKey("acode2")) {
				dpSerialNumber += (String) activationData.get("acode2");
			}

			dp4Java.setDPSerNumb(dpSerialNumber, byteArrayDV);

			// Checking of the SV
			if (storedSvBytes == null) { // if no SV loaded
				storedSvBytes = svBytesChecked;
			}

			String storedSvBytesHex = VDS_Utils.BytesToHexString(storedSvBytes);
			int isSVCorrect = VDS_Utils.isSVCorrect(storedSvBytesHex);

			if (isSVCorrect < 0) {
				throw new VDS_FADException(isSVCorrect);
			}

			// Definition of the PIN
			String pin = (String) activationData.get("PIN");

			// Creation of a new PINManager
			this.pinManager = new VDS_PINManager(dp4Java, pin, storedSvBytes, byteArrayDV);

			byte[] defaultDV = new byte[16];

			// Contrôle de la qualité du PIN
			if (svBytesChecked[25] == 2) {
				isSVCorrect = this.pinManager.weakPINControl(null, pin);
			}

			if (isSVCorrect != 0) {
				return (new VDS_ApplicationError(isSVCorrect));
			}

			// save the 4 bytes at offset 50 of the DV
			byte[] byteArrayDPDecLength = new byte[4];
			System.arraycopy(byteArrayDV, 50, byteArrayDPDecLength, 0, 4);

			isSVCorrect = this.pinManager.setNewPIN((String) activationData.get("oldPIN"), pinManager.getPIN(), defaultDV);

			if (isSVCorrect < 0) {
				return (new VDS_ApplicationError(isSVCorrect - 2000));
			}

			byte DVCopy[] = pinManager.getDV();

			String erc_hex = null;

			if (activationData.containsKey("erc_hex")) {// if ERC exists
				erc_hex = (String) activationData.get("erc_hex");
			}

			isSVCorrect = dp4Java.vdsActivate(svBytesChecked, dpSerialNumber, defaultDV, DVCopy, erc_hex);

			if (isSVCorrect < 0) {// on error
				// restore the saved bytes
				System.arraycopy(byteArrayDPDecLength, 0, DVCopy, 50, 4);
			}

			pinManager.setDV(DVCopy);

			// Update the DV
			System.arraycopy(DVCopy, 0, this.dvBytes, 0, DVCopy.length);

			if (this.svBytes == null) {
				this.svBytes = new byte[56];
				System.arraycopy(svBytesChecked, 0, this.svBytes, 0, svBytesChecked.length);
			}

			if (storage.getBytes("sv") == null) {
				storage.setBytes("sv", this.svBytes);
			}

			this.storage.setBytes("dv", DVCopy);

			this.storage.write();

			if (isSVCorrect < 0) {
				// show the attempt number
				return (new VDS_ApplicationError(isSVCorrect - 2000, this.dvBytes[9]));
			}

			return (new VDS_ApplicationError(isSVCorrect));
		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		} catch (VDS_FADException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	/**
	 * Génération d'un mot de passe (application 1).
	 *
	 * @param pin java.lang.String
	 * @param internalChallenge byte[]
	 * @param timeValue      long
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runAppli1(String pin, byte[] internalChallenge, long timeValue) {

		try {
			byte[] newPinBools = verifyPIN(pin);

			DigipassOutput digipassOutput = dp4Java.vdsGenPassword(svBytes, dvBytes, internalChallenge, newPinBools, timeValue);

			saveDV(dvBytes);

			VDS_ApplicationError result = (new VDS_ApplicationError(digipassOutput));
			return result;
		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode(), e.getAttemptsLeft()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	/**
	 * Génération d'un mot de passe sans challenge (application 1).
	 * 
	 * @param pin java.lang.String
	 * @param timeValue      long
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runAppli1(String pin, long timeValue) {

		return runAppli1(pin, null, timeValue);
	}

	/**
	 * Génération d'une signature (application 2).
	 * 
	 * @param pin
	 *            (PIN)
	 * @param internalChallenge
	 *            (Internal Challenge)
	 * @param timeValue
	 *            long
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runAppli2(
			String pin,
			byte[] internalChallenge,
			long timeValue) {

		try {
			byte[] newPinBools = verifyPIN(pin);

			DigipassOutput digipassOutput = dp4Java.vdsGenSignature(svBytes, dvBytes, internalChallenge, newPinBools, timeValue);

			saveDV(dvBytes);
			VDS_ApplicationError result = (new VDS_ApplicationError(digipassOutput));
			return result;
		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode(), e.getAttemptsLeft()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	/**
	 * Réalise le changement de PIN.
	 * 
	 * @param pin
	 *            java.lang.String
	 * @param newPIN
	 *            java.lang.String
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runChangePIN(String pin, String newPIN) {
		byte[] oldPinBools = VDS_Utils.DigitsToBytesLngIn0(pin);
		byte[] newPinBools = VDS_Utils.DigitsToBytesLngIn0(newPIN);

		try {

			byte[] supervisorPinBools = verifyPIN(pin);

			if (this.pinManager == null) {
				this.pinManager = new VDS_PINManager(dp4Java, pin, this.svBytes, this.dvBytes);
			}

			// check old and new pin strength
			int isSVCorrect = 0;
			if (this.svBytes[25]
					== 2) {
				isSVCorrect = pinManager.weakPINControl(pin, newPIN);
			}
			if (isSVCorrect != 0) {
				return (new VDS_ApplicationError(isSVCorrect));
			}

			isSVCorrect = pinManager.setNewPIN(oldPinBools, newPinBools, supervisorPinBools);

			if (isSVCorrect == 0)
				saveDV(this.pinManager.getDV());

			return (new VDS_ApplicationError(isSVCorrect));
		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode(), e.getAttemptsLeft()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	/**
	 * Récupération des informations liées au Digipass.
	 * 
	 * @param pin
	 *            java.lang.String
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError runDPInfo(String pin) {
		try {

			verifyPIN(pin);

			return runDPInfo();

		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode(), e.getAttemptsLeft()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	/**
	 * 
	 * @param dvBytes
	 *            byte[]
	 */
	public void setDV(byte[] dvBytes) {
		this.dvBytes = dvBytes;
	}

	/**
	 * 
	 * @param svBytes
	 *            byte[]
	 */
	public void setSV(byte[] svBytes) {
		this.svBytes = svBytes;
	}

	/**
	 * Vérification de la validité du PIN.
	 * 
	 * @param pin
	 *            java.lang.String
	 * @return VDS_ApplicationError
	 */
	public VDS_ApplicationError validatePIN(String pin) {

		try {
			verifyPIN(pin);

			saveDV(dvBytes);

			return new VDS_ApplicationError(VDS_ApplicationError.SUCCESS);
		} catch (VDS_PINException e) {
			return (new VDS_ApplicationError(e.getErrorCode(), e.getAttemptsLeft()));
		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}

	public VDS_ApplicationError runDPInfo() {
		Hashtable data;
		try {
			data = new Hashtable();
			data.put("serial", dp4Java.getDPSerNumb(svBytes, dvBytes));
			data.put("version", "4.20.2");

			boolean divertircompteur1 = false;
			boolean afficherdatehorloge1 = false;
			boolean divertircompteur2 = false;
			boolean afficherdatehorloge2 = false;

			// codeword
			long CoWodValue = VDS_Utils.getCodewordAppi(svBytes, 1);

			if ((CoWodValue & 0x2000L) == 0x2000L) {
				divertircompteur1 = true;
			}
			if ((CoWodValue & 0x8000L) == 0x8000L) {
				afficherdatehorloge1 = true;
			}

			if (svBytes[38] == 1) {

				if (divertircompteur1) {
					copyEntries(buildCounterInfo(1), data);
				}

				if (afficherdatehorloge1) {
					Hashtable h = new Hashtable();
					h.put("device_time", VDS_Utils.getFormattedGMTDateTime());
					copyEntries(h, data);
				}
				data.put("codeword1", Long.toString(CoWodValue, 16));
			}

			CoWodValue = VDS_Utils.getCodewordAppi(this.svBytes, 2);

			if ((CoWodValue & 0x2000L) == 0x2000L) {
				// Afficher le compteur
				divertircompteur2 = true;
			}
			if ((CoWodValue & 0x8000L) == 0x8000L) {
				// Afficher l'horloge
				afficherdatehorloge2 = true;
			}

			if (svBytes[47] != 0) {

				if (divertircompteur2) {
					copyEntries(buildCounterInfo(2), data);
				}
				if (afficherdatehorloge2) {
					Hashtable h = new Hashtable();
					h.put("device_time", VDS_Utils.getFormattedGMTDateTime());
					copyEntries(h, data);
				}
				data.put("codeword2", Long.toString(CoWodValue, 16));
			}
			VDS_ApplicationError result = (new VDS_ApplicationError(new DigipassOutput(data)));

			saveDV(dvBytes);

			return result;

		} catch (VDS_StorageException e) {
			return (new VDS_ApplicationError(e.getErrorCode()));
		}
	}
}
