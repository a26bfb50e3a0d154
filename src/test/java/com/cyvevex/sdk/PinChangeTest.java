/*
 * Each VDS_PINManager is built from a PIN, a configuration and a state array. The tests pass each
 * manager's dv on to the next one, so PIN changes and failed tries carry over only through that
 * array.
 */
package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;

import com.cyvevex.digipass.api.DP4Java;
import com.cyvevex.digipass.managers.VDS_ApplicationError;
import com.cyvevex.digipass.managers.VDS_PINManager;

import org.junit.Test;

/** PIN set and changed through VDS_PINManager; a wrong PIN is refused and counted. */
public class PinChangeTest {

    static byte[] config() {
        byte[] cfg = new byte[32];
        cfg[23] = 1;   // numeric PIN
        cfg[24] = 4;   // minimum length
        cfg[26] = 3;   // tries
        return cfg;
    }

    @Test
    public void pinChangeAndWrongPinRefused() throws Exception {
        DP4Java engine = new DP4Java();
        byte[] cfg = config();
        VDS_PINManager first = new VDS_PINManager(engine, "1234", cfg, new byte[56]);
        assertEquals(0, first.setNewPIN("", "1234", new byte[8]));

        byte[] key = new byte[16];
        assertEquals(0, new VDS_PINManager(engine, "1234", cfg, first.dv).validPIN(key).getErrorCode());

        VDS_PINManager changer = new VDS_PINManager(engine, "1234", cfg, first.dv);
        // The wrong old PIN is refused with -101 and the PIN stays "1234", as the next call with
        // "1234" as the old PIN succeeds.
        assertEquals(-101, changer.setNewPIN("9999", "5678", new byte[8]));
        assertEquals(0, changer.setNewPIN("1234", "5678", new byte[8]));

        VDS_PINManager old = new VDS_PINManager(engine, "1234", cfg, changer.dv);
        // A manager built with the old PIN on the changed state is refused, with 2 of the 3 tries
        // set in cfg[26] left.
        VDS_ApplicationError refused = old.validPIN(new byte[16]);
        assertEquals(-101, refused.getErrorCode());
        assertEquals(2, refused.getAttemptsLeft());

        // Built on old.dv, which already holds that refused try, the new PIN still passes.
        assertEquals(0, new VDS_PINManager(engine, "5678", cfg, old.dv).validPIN(new byte[16]).getErrorCode());
    }

    @Test
    public void changedPinChecksOnTheSameManager() throws Exception {
        DP4Java engine = new DP4Java();
        byte[] cfg = config();
        VDS_PINManager first = new VDS_PINManager(engine, "1234", cfg, new byte[56]);
        assertEquals(0, first.setNewPIN("", "1234", new byte[8]));

        VDS_PINManager changer = new VDS_PINManager(engine, "1234", cfg, first.dv);
        assertEquals(0, changer.setNewPIN("1234", "5678", new byte[8]));
        // validPIN succeeds right after the change although this manager was built with "1234", so
        // after setNewPIN it checks against the new PIN.
        assertEquals(0, changer.validPIN(new byte[16]).getErrorCode());
    }

    @Test
    public void tooManyWrongPinsLock() throws Exception {
        DP4Java engine = new DP4Java();
        byte[] cfg = config();
        VDS_PINManager m = new VDS_PINManager(engine, "1234", cfg, new byte[56]);
        m.setNewPIN("", "1234", null);
        byte[] dv = m.dv;
        VDS_ApplicationError last = null;
        // Each wrong try builds a new manager on the dv left by the one before, so the failures
        // add up; the third one returns -105.
        for (int i = 0; i < 3; i++) {
            VDS_PINManager wrong = new VDS_PINManager(engine, "0000", cfg, dv);
            last = wrong.validPIN(null);
            dv = wrong.dv;
        }
        assertEquals(-105, last.getErrorCode());
        // Once locked, even the right PIN gets -105.
        assertEquals(-105, new VDS_PINManager(engine, "1234", cfg, dv).validPIN(null).getErrorCode());
    }
}
