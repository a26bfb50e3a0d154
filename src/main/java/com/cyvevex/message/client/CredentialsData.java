package com.cyvevex.message.client;

/**
 * Filled by parseCredentialsMessage: the message type and the four credential fields.
 */
public class CredentialsData {
    public int type;
    public String username;
    public String password;
    public String email;
    public String domain;

    public CredentialsData(int type, String username, String password, String email, String domain) {
        this.type = type;
        this.username = username;
        this.password = password;
        this.email = email;
        this.domain = domain;
    }
}
