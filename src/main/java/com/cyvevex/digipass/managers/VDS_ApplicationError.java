package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DigipassOutput;

/**
 * Cette classe sert à définir la réponse du composant applicatif.
 */
public class VDS_ApplicationError {
	public static final int SUCCESS = 0;

	/**
	 * Si errorCode = 0, aucune erreur n'est survenue lors du traitement du
	 * composant applicatif; la Output contient les OTPs (ou signature) et
	 * éventuellement le Return Fixed Data. S'il n'est pas à 0 une erreur
	 * est survenue lors du déroulement du composant applicatif.
	 */
	public int errorCode = 0;

	/**
	 * En cas d'erreur de PIN, ce champ contient le nombre de tentatives
	 * restantes.
	 */
	public int attemptsLeft;

	/**
	 * La Output en cas de déroulement normal.
	 */
	public DigipassOutput output;

	/**
	 * 
	 * @param errorCode
	 *            int
	 */
	public VDS_ApplicationError(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * 
	 * @return int
	 */
	public int getAttemptsLeft() {
		return attemptsLeft;
	}

	/**
	 * 
	 * @return int
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * 
	 * @return DigipassOutput
	 */
	public DigipassOutput getOutput() {
		return output;
	}

	public void setOutput(DigipassOutput output) {
		this.output = output;
	}

	/**
	 * 
	 * @param errorCode
	 *            int
	 * @param attemptsLeft
	 *            int
	 */
	public VDS_ApplicationError(int errorCode, int attemptsLeft) {
		this.errorCode = errorCode;
		this.attemptsLeft = attemptsLeft;
	}

	public VDS_ApplicationError(DigipassOutput output) {
		if (output.getErrorCode() != 0) {
			this.errorCode = output.getErrorCode();
		} else {
			this.output = output;
			this.errorCode = SUCCESS;
		}
	}
}
