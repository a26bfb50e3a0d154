/*
 * Holds one account row built from either of two worker entities, and records in sourceType which
 * one it came from; DIFF_CALLBACK supplies the DiffUtil comparison for lists of these rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.data.entity.worker.NumberList;

/**
 * テータモデル
 * 
 */
public class AccountItem {

    // 0: NumberList から生成, 1: CashcardNumberList から生成
    public int sourceType;

    public String number = "";

    public String accountType = "";

    public String branchNumber = "";

    public String accountNumber = "";

    public String branchName = "";

    /**
     * Both callbacks return false, so DiffUtil treats every old and new row as a different item.
     * Each list update is then dispatched as removals and insertions rather than in-place changes.
     */
    public static DiffUtil.ItemCallback<AccountItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AccountItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AccountItem oldItem, @NonNull AccountItem newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull AccountItem oldItem,
                                          @NonNull AccountItem newItem) {
            return false;
        }
    };

    public AccountItem(NumberList bean) {
        this.sourceType = 0;
        this.number = bean.getNumber();
        this.accountType = bean.getAccountType();
        this.branchNumber = bean.getBrunchNumber();
        this.branchName = bean.getBrunchName();
        this.accountNumber = bean.getAccoutNumber();
    }

    /**
     * Leaves number at its empty-string default, because only the NumberList constructor fills it;
     * check sourceType before relying on number.
     */
    public AccountItem(CashcardNumberList bean) {
        this.sourceType = 1;
        this.branchNumber = bean.getBrunchNumber();
        this.accountNumber = bean.getAccoutNumber();
        this.accountType = bean.getAccountType();
        this.branchName = bean.getBrunchName();
    }

}
