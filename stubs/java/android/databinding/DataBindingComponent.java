package android.databinding;

/**
 * Stand-in for the data binding runtime, which no registry here serves. The app's layouts use no
 * binding adapters, so the component declares nothing.
 */
public interface DataBindingComponent {
}
