/*
 * Stand-in for an internal value type of the Google Mobile Ads SDK (not rebuilt here), which
 * app.text.StringHelper.putChecked takes and stores. It holds nothing.
 */
package d.d.b.a.f.a;

public class y02 {
}
