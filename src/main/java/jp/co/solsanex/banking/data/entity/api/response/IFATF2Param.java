/*
 * Exposes a page kind string and a Date period for reading.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import java.util.Date;

public interface IFATF2Param {
    String getPageKind();
    Date getPeriod();
}
