package game.scene.newAlone;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import es7xa.rt.XVal;

import main.box.data.DRemberValue;
import main.test.opalyer.OrgPlayerActivity;

import org.ogp.wnebw.R;

class MakeViewInWeb implements Runnable
	{
		final Make_view owner;

		public MakeViewInWeb(Make_view make_view)
		{
			this.owner = make_view;
		}

		@Override
		@SuppressLint("SetJavaScriptEnabled")
		public void run()
		{
			this.owner.inflater = ((OrgPlayerActivity) XVal.context)
					.getLayoutInflater();
			this.owner.mainView = ((RelativeLayout) this.owner.inflater
					.inflate(R.layout.make_view, null));
			this.owner.bt = this.owner.mainView
					.findViewById(R.id.a_back);
			WebView web = this.owner.mainView
					.findViewById(R.id.webview_s);
			web.getSettings().setJavaScriptEnabled(true);
			web.getSettings().setRenderPriority(
					WebSettings.RenderPriority.HIGH);
			web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			web.getSettings().setDomStorageEnabled(true);
			web.getSettings().setDatabaseEnabled(true);
			String path = DRemberValue.BoxContext != null ? DRemberValue.BoxContext
					.getFilesDir().getAbsolutePath() + "/webcache"
					: null;
			web.getSettings().setDatabasePath(path);

			web.getSettings().setAppCachePath(path);

			web.getSettings().setAppCacheEnabled(true);
			web.loadUrl("https://forum.example/");
			web.addJavascriptInterface(this, "org_box");
			web.setWebViewClient(new MakeViewInWebClient(this));

			this.owner.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			this.owner.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			this.owner.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			this.owner.bt.setOnClickListener(new MakeViewInWebBackListener(this));

			((OrgPlayerActivity) XVal.context).addContentView(
					this.owner.mainView, this.owner.layoutParams);
		}
	}
