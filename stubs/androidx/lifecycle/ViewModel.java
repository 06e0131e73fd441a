// Stand-in for androidx lifecycle's ViewModel (androidx is not served here).
package androidx.lifecycle;

public abstract class ViewModel {
}
