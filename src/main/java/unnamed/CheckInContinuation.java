/*
 * Continuation that resumes AuthDataSource.completePasswordSetup after a suspension, with public
 * fields open for that method to keep values between suspension points.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;

public final class CheckInContinuation extends BaseContinuation {
   public String uid;
   public String workDate;
   public FirebaseUser user;
   public String employeeId;
   public String fieldName;
   public String dayDocId;
   public String slotKey;
   public Object result;
   public int label;
   public String companyId;
   public DocumentReference documentRef;
   public final AuthDataSource owner;

   public CheckInContinuation(AuthDataSource owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as resumed before it is passed back
      // to completePasswordSetup.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.completePasswordSetup(null, null, null, this);
      // A suspended call passes the marker straight up; any other outcome is wrapped in
      // ResultWrapper.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultWrapper(outcome);
   }
}
