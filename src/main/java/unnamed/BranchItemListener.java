package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;

/**
 * A tap on a branch of the branch search results.
 */
public interface BranchItemListener {
    void onClickItem(DTOBranch item);
}
