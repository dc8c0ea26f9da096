// Stand-in for the OnSuccessListener of Play tasks (the in-app update result, the social login result).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
