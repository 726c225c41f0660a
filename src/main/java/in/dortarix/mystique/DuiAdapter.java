/*
 * Binds rows of a JSON array to list item views that are all built from one JSON template, acting
 * as a BaseAdapter. When no view is recycled, getView builds a row through the Renderer, and a
 * ViewHolder looks up one child for each entry of viewConfigs by that entry's "id". Each entry's
 * other keys name a view property and map it to a field of the row's JSON object, and
 * bindProperties applies them through the apply methods. Parsed colors, loaded drawables and
 * typefaces are kept in small LRU caches shared by all rows, and several apply methods skip the
 * setter when the view already holds the value.
 */
package in.dortarix.mystique;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuiAdapter extends BaseAdapter {

	/**
	 * Row data, read by position in bindItem; each element must be a JSONObject or that row is not
	 * bound.
	 */
	private JSONArray items;
	private Renderer renderer;
	private Activity activity;
	private JSONObject viewTemplate;
	/**
	 * One config object for each bound child, in the same order as ViewHolder.views; its "id"
	 * finds the child and its other keys are bindings.
	 */
	private JSONArray viewConfigs;
	/**
	 * The caches hold at most 20 colors, 50 drawables and 20 typefaces, each entry counting as one
	 * because no sizeOf is given.
	 */
	private LruCache<String, Integer> colorCache;
	private LruCache<String, Drawable> drawableCache;	
	private LruCache<String, Typeface> typefaceCache;
	/**
	 * Screen density factor that converts textSize values into pixels.
	 */
	private float density; 

	public DuiAdapter(Activity activity, Renderer renderer, JSONObject viewTemplate, JSONArray viewConfigs, JSONArray items) {
		this.renderer = renderer;
		this.items = items;
		this.activity = activity;
		this.viewTemplate = viewTemplate;
		this.viewConfigs = viewConfigs;
		this.colorCache = new LruCache<String, Integer> (20);
		this.drawableCache = new LruCache<String, Drawable> (50);
		this.typefaceCache = new LruCache<String, Typeface> (20);
		density = activity.getResources().getDisplayMetrics().density;
	}

	@Override
	public int getCount() {
		return this.items.length();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	private void applyText(View view, String text){
		if(view instanceof TextView) {
			TextView tv = (TextView) view;
			CharSequence oldText = tv.getText();
			// Comparing first avoids calling setText when a recycled row already shows the same
			// string.
			if(!oldText.equals(text))
				tv.setText(text);
		}
	}

	private void applyTextColor(View view, String color){
		if(view instanceof TextView) {
			// A missing item field arrives here as null, which falls back to opaque black.
			if(color == null) {
				TextView t = (TextView) view;
				t.setTextColor(0xff000000);
			}
			else {
				// Each color string is parsed once and then reused; Color.parseColor throws
				// IllegalArgumentException for a format it does not know, and bindProperties
				// swallows it.
				Integer colorInt = colorCache.get(color);
				if(colorInt == null) {
					colorInt = Color.parseColor(color);
					colorCache.put(color, colorInt);
				}
				TextView t = (TextView) view;
				t.setTextColor(colorInt);
			}
		}
	}

	private void applyImage(View view, String imageUrl){
		if(view instanceof ImageView) {
			// The cache is keyed by drawable resource name, and a hit replaces the image only when
			// the view holds a different Drawable instance.
			Drawable bg = drawableCache.get(imageUrl);
			if(bg != null) {
				ImageView iv = (ImageView) view;
				Drawable oldDrawable = iv.getDrawable();
				if(oldDrawable != bg)
					iv.setImageDrawable(bg);
			}
			else {
				String pkgName = activity.getPackageName();
				// The name is resolved as a drawable resource of this app's package, so "logo"
				// loads R.drawable.logo; an unknown name gives id 0, getDrawable then throws, and
				// the view keeps its old image.
				int resId = activity.getResources().getIdentifier(imageUrl, "drawable", pkgName);
				Drawable d = activity.getResources().getDrawable(resId);
				drawableCache.put(imageUrl, d);
				ImageView iv = (ImageView) view;
				iv.setImageDrawable(d);
			}
		}
	}

	private void applyFont(View view, String fontStyle) {
		if (view instanceof TextView) {
			// Typefaces are cached by style name, so each font asset is loaded once.
			Typeface oldTf = typefaceCache.get(fontStyle);		
			if(oldTf != null) {
				TextView tv = (TextView) view;
				Typeface lastTf = tv.getTypeface();
				if(lastTf != oldTf) {
					tv.setTypeface(oldTf);
				}
			}
			else {
				if(fontStyle == null) fontStyle = "";
				// A style of "bold" loads assets/fonts/bold.ttf; a missing asset makes
				// createFromAsset throw, and this key is skipped.
				Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/"+fontStyle+".ttf");
				typefaceCache.put(fontStyle, typeFace);
				TextView tv = (TextView) view;
				tv.setTypeface(typeFace);
			}
		}
	}
	
	private void applyVisibility(View view, String visible) {
		// Any value other than "gone", null included, makes the view visible; INVISIBLE is never
		// set.
		int visibility = View.VISIBLE;
		if("gone".equals(visible)) {
			visibility = View.GONE;
		}
		view.setVisibility(visibility);
	}
	
	private void applyTextSize(View v, String textSize) 
	{
		if(v instanceof TextView)
		{
			// The value is a whole number of dp, so "14" at density 2.0 gives 28 pixels; a decimal
			// such as "14.5" fails to parse and the size stays as it was.
			float textSizeFloat = Integer.parseInt(textSize) * density;
			TextView tv = (TextView) v;		
			// getTextSize reports pixels, so this compares like units and skips a set that would
			// change nothing.
			if(tv.getTextSize() != textSizeFloat)
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeFloat);
		}
	}
	
	@SuppressWarnings("deprecation")
	private void applyBackground(View view, String color){
		// Without a color, a GradientDrawable is made transparent so its shape and stroke stay,
		// while any other background is removed.
		if(color == null) {
			Drawable background = view.getBackground();
			if(background instanceof GradientDrawable) {
				GradientDrawable gb = (GradientDrawable) background;
				gb.setColor(0);
			}
			else {
				view.setBackgroundDrawable(null);
			}
		}
		else {
			Integer colorInt = colorCache.get(color);
			if(colorInt == null) {
				colorInt = Color.parseColor(color);
				colorCache.put(color, colorInt);
			}
			Drawable background = view.getBackground();
			// Only a missing background or a plain color that differs gets replaced
			if(background!=null && (!(background instanceof ColorDrawable) || ((ColorDrawable) background).getColor() == colorInt)){
				// A GradientDrawable keeps its shape and takes only the new fill color; other
				// drawables, and a ColorDrawable already of this color, are left as they are.
				if(background instanceof GradientDrawable) {
					GradientDrawable gdw = (GradientDrawable) background;
					gdw.setColor(colorInt);
				}
			} else {
				view.setBackgroundColor(colorInt);
			}
		}
	}
	
	private void applyPackageIcon(View view, String packageName) throws PackageManager.NameNotFoundException {
		// The cast is unchecked, and an unknown package throws NameNotFoundException; in either
		// case bindProperties skips this key.
		ImageView ic = (ImageView)view;		
		PackageManager pm = activity.getPackageManager();
		ic.setImageDrawable(pm.getApplicationInfo(packageName, 0).loadIcon(pm));
	}
	
	/**
	 * Any failure, such as a missing key, yields defVal; non-string values such as numbers come
	 * back in string form.
	 */
	private String getStringOr(JSONObject json, String key, String defVal) {
		try {
			return json.getString(key);
		}catch(Exception e) {
			return defVal;
		}
	}
	
	/**
	 * Each binding key names a property, and its value names a field of the item: with bindings
	 * {"text":"title"} and item {"title":"Hi"}, the view's text becomes "Hi". The "id" key matches
	 * no case and is ignored.
	 */
	private void bindProperties(View view, JSONObject bindings, JSONObject item) {
		Iterator keys = bindings.keys();
		while(keys.hasNext()) {
			String key = (String) keys.next();
			String value = getStringOr(bindings, key, "");
			String data = getStringOr(item, value, null);
			// Each key is guarded on its own, so one failing property does not stop the others
			// from binding.
			try {
				switch(key) {					
					case "text":
						applyText(view, data);
						break;
					case "background":
						applyBackground(view, data);
						break;
					case "color":
						applyTextColor(view, data);
						break;
					case "imageUrl":
						applyImage(view, data);
						break;	
					case "packageIcon":
						applyPackageIcon(view, data);
						break;			
					case "fontStyle":
						applyFont(view, data);
						break;			
					case "visibility":
						applyVisibility(view, data);
						break;
					case "textSize":
						applyTextSize(view, data);
						break;
					}
			}catch(Exception e) {
								
			}
		}
	}
	
	
	private void bindItem(View view, int pos) throws Exception {
		// Views without a holder are the blank placeholders that getView returns when the template
		// fails to render.
		if(view.getTag() == null) {
			return;
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		// views[i] and viewConfigs[i] share an index; a child that could not be found stays null
		// and is skipped.
		for(int i = 0; i < holder.views.length; i++) {
			if(holder.views[i] != null) {
				View target = holder.views[i];
				JSONObject item = (JSONObject) items.getJSONObject(pos);
				JSONObject bindings = (JSONObject) viewConfigs.getJSONObject(i);
				bindProperties(target, bindings, item);
			}
		}
	}

	public class ViewHolder {
		
		public View[] views;

		public ViewHolder(View view) {
			views = new View[viewConfigs.length()];
			for(int i = 0 ; i < viewConfigs.length() ; i++)
			{
				JSONObject viewConfig = null;
				try {
					viewConfig = (JSONObject) viewConfigs.getJSONObject(i);
					// findViewById returns null when the id is not in the rendered view; a config
					// without an integer "id" is logged and also leaves its slot null.
					views[i] = view.findViewById(viewConfig.getInt("id"));
				} catch (JSONException e) {
					e.printStackTrace();
				}	
			}			
		}
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View view;
		// Only new views get a holder; a recycled convertView keeps the one set when it was
		// created.
		if(convertView == null) {
			view = createView();
			// A blank, untagged View stands in when rendering fails, so the list still gets a row.
			if(view == null)
				return new View(activity);
			view.setTag(new ViewHolder(view));
		} else {
			view = convertView;
		}
		// Errors while binding, such as pos lying beyond items, are swallowed, and the view is
		// returned partly bound.
		try{
			bindItem(view, pos);
		}catch(Exception e) {
		}
		return view;
	}
	
	private View createView() {
		View view = null;
		try {
			// Any exception from the Renderer leaves view null, which getView treats as a render
			// failure.
			view = renderer.createView(viewTemplate);
		}catch(Exception e) {
		}
		return view;
	}
	
	/**
	 * Only the array is replaced; the next getCount and getView calls read the new one.
	 */
	public void setItems(JSONArray items) {
		this.items = items;
	}
	
	public static JSONArray getViewConfigs(DuiAdapter duiAdapter) {
		return duiAdapter.viewConfigs;
	}
}
