package instanceid

import com.google.android.gms.tasks.OnSuccessListener
import io.branch.referral.Branch

/** Passes the Firebase app instance id on to Branch, beside the user id that BranchTracker passes. */
class AppInstanceIdListener : OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        Branch.getInstance().setRequestMetadata("\$firebase_app_instance_id", result)
    }
}
