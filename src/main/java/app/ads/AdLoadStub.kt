/*
 * An empty Android activity class with no behaviour of its own.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity

class AdLoadStub : AppCompatActivity()
