// Stand-in for Firestore's TransactionOptions; the in-process store runs every transaction once, under its lock.
package com.google.firebase.firestore;

public final class TransactionOptions {
}
