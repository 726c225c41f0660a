/*
 * Republishes view identifier constants, each a public static final int read from the R.id field
 * with the same name. Like StringResources it sits in app.resources.ids, so the unqualified R
 * resolves to app.resources.ids.R. The identifiers are plain ints compared by equality, so they
 * tell views apart only if R gives them distinct values; this class neither assigns nor checks
 * them. There are no methods and no mutable state.
 */
package app.resources.ids;

/**
 * Abstract with only static members, so no instance is ever needed; the modifier order final
 * static means the same to Java as static final. When R.id fields are compile-time constants these
 * fields are too, so they can serve as switch case labels and are inlined into callers, which then
 * need recompiling when R.id values change.
 */
public abstract class ViewIds {
    /**
     * These identifiers share naming with the face instruction strings in StringResources, for
     * example no_glasses beside faceInstructionsNoGlasses; the match is by naming only and nothing
     * here enforces it.
     */
    public final static int bright_light = R.id.bright_light;
    public final static int face_top1 = R.id.face_top1;
    public final static int face_top2 = R.id.face_top2;
    public final static int no_glasses = R.id.no_glasses;
    public final static int no_hat = R.id.no_hat;
    public final static int proceed_button = R.id.proceed_button;
    public final static int title_text = R.id.title_text;

    /**
     * doc_instruction_1 to doc_instruction_3 mirror the numbering of the document instruction
     * strings; the numbers are only part of each name, so a fourth view needs a field added here
     * by hand.
     */
    public final static int doc_instruction_1= R.id.doc_instruction_1;
    public final static int doc_instruction_2= R.id.doc_instruction_2;
    public final static int doc_instruction_3 = R.id.doc_instruction_3;

    /**
     * The remaining entries keep R.id's names exactly, including short common words such as add,
     * top, none or text; a wildcard static import of this class next to another class with a
     * like-named field makes that name ambiguous, and a local variable or own field of the same
     * name hides the imported one.
     */
    public final static int action_bar = R.id.action_bar;
    public final static int action_bar_activity_content = R.id.action_bar_activity_content;
    public final static int action_bar_container = R.id.action_bar_container;
    public final static int action_bar_root = R.id.action_bar_root;
    public final static int action_bar_spinner = R.id.action_bar_spinner;
    public final static int action_bar_subtitle = R.id.action_bar_subtitle;
    public final static int action_bar_title = R.id.action_bar_title;
    public final static int action_container = R.id.action_container;
    public final static int action_context_bar = R.id.action_context_bar;
    public final static int action_divider = R.id.action_divider;
    public final static int action_image = R.id.action_image;
    public final static int action_menu_divider = R.id.action_menu_divider;
    public final static int action_menu_presenter = R.id.action_menu_presenter;
    public final static int action_mode_bar = R.id.action_mode_bar;
    public final static int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public final static int action_mode_close_button = R.id.action_mode_close_button;
    public final static int action_text = R.id.action_text;
    public final static int actions = R.id.actions;
    public final static int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public final static int add = R.id.add;
    public final static int alertTitle = R.id.alertTitle;
    public final static int async = R.id.async;
    public final static int blocking = R.id.blocking;
    public final static int bottom = R.id.bottom;
    public final static int buttonPanel = R.id.buttonPanel;
    public final static int checkbox = R.id.checkbox;
    public final static int chronometer = R.id.chronometer;
    public final static int content = R.id.content;
    public final static int contentPanel = R.id.contentPanel;
    public final static int custom = R.id.custom;
    public final static int customPanel = R.id.customPanel;
    public final static int decor_content_parent = R.id.decor_content_parent;
    public final static int default_activity_button = R.id.default_activity_button;
    public final static int edit_query = R.id.edit_query;
    public final static int end = R.id.end;
    public final static int expand_activities_button = R.id.expand_activities_button;
    public final static int expanded_menu = R.id.expanded_menu;
    public final static int forever = R.id.forever;
    public final static int group_divider = R.id.group_divider;
    public final static int home = R.id.home;
    public final static int icon = R.id.icon;
    public final static int icon_group = R.id.icon_group;
    public final static int image = R.id.image;
    /**
     * An R.id value only identifies; a view carries it only if its layout or code assigns it, so
     * reading one of these fields never guarantees that a matching view exists.
     */
    public final static int image_instructions = R.id.image_instructions;
    public final static int info = R.id.info;
    public final static int instrcutions = R.id.instrcutions;
    public final static int italic = R.id.italic;
    public final static int left = R.id.left;
    public final static int line1 = R.id.line1;
    public final static int line3 = R.id.line3;
    public final static int listMode = R.id.listMode;
    public final static int list_item = R.id.list_item;
    public final static int message = R.id.message;
    public final static int multiply = R.id.multiply;
    public final static int none = R.id.none;
    public final static int normal = R.id.normal;
    public final static int notification_background = R.id.notification_background;
    public final static int notification_main_column = R.id.notification_main_column;
    public final static int notification_main_column_container = R.id.notification_main_column_container;
    public final static int parentPanel = R.id.parentPanel;
    public final static int progress_circular = R.id.progress_circular;
    public final static int progress_horizontal = R.id.progress_horizontal;
    public final static int radio = R.id.radio;
    public final static int right = R.id.right;
    public final static int right_icon = R.id.right_icon;
    public final static int right_side = R.id.right_side;
    public final static int screen = R.id.screen;
    public final static int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public final static int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public final static int scrollView = R.id.scrollView;
    public final static int search_badge = R.id.search_badge;
    public final static int search_bar = R.id.search_bar;
    public final static int search_button = R.id.search_button;
    public final static int search_close_btn = R.id.search_close_btn;
    public final static int search_edit_frame = R.id.search_edit_frame;
    public final static int search_go_btn = R.id.search_go_btn;
    public final static int search_mag_icon = R.id.search_mag_icon;
    public final static int search_plate = R.id.search_plate;
    public final static int search_src_text = R.id.search_src_text;
    public final static int search_voice_btn = R.id.search_voice_btn;
    public final static int select_dialog_listview = R.id.select_dialog_listview;
    public final static int selfie_image = R.id.selfie_image;
    public final static int shortcut = R.id.shortcut;
    public final static int spacer = R.id.spacer;
    public final static int split_action_bar = R.id.split_action_bar;
    public final static int src_atop = R.id.src_atop;
    public final static int src_in = R.id.src_in;
    public final static int src_over = R.id.src_over;
    public final static int start = R.id.start;
    public final static int submenuarrow = R.id.submenuarrow;
    public final static int submit_area = R.id.submit_area;
    public final static int tabMode = R.id.tabMode;
    public final static int tag_transition_group = R.id.tag_transition_group;
    public final static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public final static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public final static int text = R.id.text;
    public final static int text2 = R.id.text2;
    public final static int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public final static int time = R.id.time;
    public final static int title = R.id.title;
    public final static int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public final static int title_template = R.id.title_template;
    public final static int top = R.id.top;
    public final static int topPanel = R.id.topPanel;
    public final static int uniform = R.id.uniform;
    public final static int up = R.id.up;
    /**
     * wrap_content here is an R.id identifier like every other field in the class and is unrelated
     * to the layout size constant of the same name in the platform's layout parameters.
     */
    public final static int wrap_content = R.id.wrap_content;

}
