/*
 * Holds one branch as a branch number and a name, both text, with plain accessors.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/*
 * 支店 DTO
 */
public class DTOBranch implements Serializable {
    /*
     * 支店店番
     */
    public String branchNum;

    /*
     * 支店名
     */
    public String branchName;

    /*
     * 引数なしのコンストラクタ
     */
    public DTOBranch() {
        super();
        // Both fields start as empty strings, so a default-built branch has no null field, but the
        // two-argument constructor stores nulls if it is given them.
        this.branchNum = "";
        this.branchName = "";
    }

    /*
     * コンストラクタ
     */
    public DTOBranch(String branchNum, String branchName) {
        super();
        this.branchNum = branchNum;
        this.branchName = branchName;
    }

    /*
     * Getter
     */
    public String getBranchName() {
        return branchName;
    }

    public String getBranchNum() {
        return branchNum;
    }

    /*
     * Setter
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNum(String branchNum) {
        this.branchNum = branchNum;
    }
}
