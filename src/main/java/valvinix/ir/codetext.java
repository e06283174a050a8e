/*
 * Static helpers that turn text into Base64 of its UTF-8 bytes and back, and wrap text in a styled
 * character sequence whose typeface is loaded from the app's assets. Each call builds its own
 * StringUtils or CSBuilder, so calls share no state.
 */
package valvinix.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.StringUtils;

public class codetext {
// the site's protocol: Base64 of UTF-8 text
public static String  _decode(BA _ba,String _s) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
return new String(_su.DecodeBase64(_s),"UTF8");
}
public static String  _encode64(BA _ba,String _s) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
return _su.EncodeBase64(_s.getBytes("UTF8"));
}
// the text in the app's Persian font
public static CSBuilder  _texttofont(BA _ba,String _text) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
// PopAll closes the typeface span that Typeface opened, so the font covers exactly the appended
// text.
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF")).Append(BA.ObjectToCharSequence(_text)).PopAll();
return _cs;
}
}
