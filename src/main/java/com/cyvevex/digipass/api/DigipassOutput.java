package com.cyvevex.digipass.api;

import java.util.Hashtable;

/**
 * Cette classe sert à définir la réponse du Digipass.
 */
public class DigipassOutput {

	/**
	 * Le paramètre dpResponse contient l'OTP, ou la signature; il est à vide si
	 * une erreur est survenue.
	 */
	public String dpResponse = null;
	/**
	 * Le paramètre rhc contient le Return Fixed Data, ou le Host Challenge; il
	 * est à vide s'il n'y a pas de Return Fixed Data.
	 */
	public String rhc = null;
	/**
	 * Si aucune erreur n'est survenue, errorCode = 0. Il n'est pas à vide si
	 * une erreur est survenue au cours de la génération du mot de passe.
	 */
	public int errorCode = 0;

	public Hashtable info = null;

	public String getDpResponse() {
		return dpResponse;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Hashtable getInfo() {
		return info;
	}

	public String getRhc() {
		return rhc;
	}

	public void setInfo(Hashtable info) {
		this.info = info;
	}

	/**
	 * dpResponse : contient l'OTP, ou la signature rhc : contient le Return
	 * Fixed Data, ou le Host Challenge.
	 * 
	 * @param dpResponse
	 *            java.lang.String
	 * @param rhc
	 *            java.lang.String
	 */
	public DigipassOutput(String dpResponse, String rhc) {
		this.dpResponse = dpResponse;
		this.rhc = rhc;
	}

	public DigipassOutput(Hashtable info) {
		this.info = info;
	}

	/**
	 * 
	 * @param errorCode
	 *            int
	 */
	public DigipassOutput(int errorCode) {
		this.errorCode = errorCode;
	}

}
