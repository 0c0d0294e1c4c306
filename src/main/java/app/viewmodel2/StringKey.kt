/*
 * A key for passing a String through ViewModel CreationExtras.
 */
package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras

object StringKey : CreationExtras.Key<String>
