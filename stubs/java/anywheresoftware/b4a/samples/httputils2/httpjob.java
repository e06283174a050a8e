/*
 * Stand-in for HttpUtils2's HttpJob (outside code that no registry serves): one HTTP GET, whose
 * result is handed to the module that asked for it as JobDone(job) on the main thread.
 */
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public Object _target = null;
	byte[] body;

	public String _initialize(BA _ba, String _name, Object _targetmodule) {
		_jobname = _name;
		_target = _targetmodule;
		return "";
	}

	public String _download(String _link) {
		httputils2service._submitjob(this, _link);
		return "";
	}

	/** GET with the name/value pairs URL-encoded as the query. */
	public String _download2(String _link, String[] _parameters) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder(_link);
		for (int i = 0; i < _parameters.length; i += 2)
			sb.append(i == 0 ? '?' : '&').append(URLEncoder.encode(_parameters[i], "UTF8")).append('=').append(URLEncoder.encode(_parameters[i + 1], "UTF8"));
		return _download(sb.toString());
	}

	public String _getstring() {
		return new String(body, StandardCharsets.UTF_8);
	}

	public BitmapWrapper _getbitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(BitmapFactory.decodeByteArray(body, 0, body.length));
		return b;
	}
}
