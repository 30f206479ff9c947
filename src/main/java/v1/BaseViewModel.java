package v1;

import androidx.lifecycle.ViewModel;

/** The base of the view models of the screens built on {@link FragmentHost}. */
public abstract class BaseViewModel extends ViewModel {
}
