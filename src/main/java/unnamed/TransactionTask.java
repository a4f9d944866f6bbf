package unnamed;

import com.google.firebase.firestore.Transaction;

/** Firestore's transaction function under an invented name. */
public interface TransactionTask extends Transaction.Function {
}
