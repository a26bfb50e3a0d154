/*
 * Holds one customer-facing error: the CustomError plus a customer number, a frame id and the
 * isDefalutClick flag. Because it is Serializable, it can travel as an Intent extra or Bundle
 * value, provided its CustomError is serializable too.
 */
package jp.co.solsanex.banking.presentation.views.CustomerError;

import java.io.Serializable;

import jp.co.solsanex.banking.data.error.CustomError;

public class ErrorInformation implements Serializable {

    /**
     * Starts as true, which the no-argument and single-argument constructors keep.
     */
    public boolean isDefalutClick = true;
    public CustomError customError;

    public String customerNum;

    public String frameId;

    /**
     * isDefalutClick is a boxed Boolean assigned to a primitive, so passing null throws
     * NullPointerException.
     */
    public ErrorInformation(CustomError error, String customerNum, String frameId, Boolean isDefalutClick) {
        customError = error;
        this.customerNum = customerNum;
        this.frameId = frameId;
        this.isDefalutClick = isDefalutClick;
    }

    public ErrorInformation() {
    }

    public ErrorInformation(CustomError error) {
        customError = error;
    }

    public CustomError getCustomError() {
        return customError;
    }

    public void setCustomError(CustomError customError) {
        this.customError = customError;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    @Override
    public String toString() {
        return "ErrorInformation{" +
                "isDefalutClick=" + isDefalutClick +
                ", customError=" + customError +
                ", customerNum='" + customerNum + '\'' +
                ", frameId='" + frameId + '\'' +
                '}';
    }


    public String getCustomerNum() {
        return customerNum;
    }

    public String getFrameId() {
        return frameId;
    }

    public boolean isDefalutClick() {
        return isDefalutClick;
    }

    public void setDefalutClick(boolean defalutClick) {
        isDefalutClick = defalutClick;
    }


}
