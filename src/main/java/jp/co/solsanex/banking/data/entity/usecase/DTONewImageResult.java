/*
 * Carries a list of image entries together with a ForceUpdate value. A new instance has an empty
 * mutable image list and a null forceUpdate, so callers must check forceUpdate before using it.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTONewImageResult implements Serializable {

    public List<DTOImageInfo> imageList = new ArrayList<>();

    public ForceUpdate getForceUpdate() {

        return forceUpdate;
    }

    public List<DTOImageInfo> getImageList() {

        return imageList;
    }

    public void setForceUpdate(ForceUpdate parm) {

        forceUpdate = parm;
    }

    public void setImageList(List<DTOImageInfo> parm) {

        imageList = parm;
    }
    /**
     * Declared below the accessors, but Java runs field initializers before any constructor body
     * wherever they appear, so it is null at the start of both constructors.
     */
    public ForceUpdate forceUpdate = null;

    public DTONewImageResult() {
    }

    /**
     * Stores both references directly, so a null image list replaces the empty default.
     */
    public DTONewImageResult(List<DTOImageInfo> imageList, ForceUpdate forceUpdate) {
        this.imageList = imageList;
        this.forceUpdate = forceUpdate;
    }
}
