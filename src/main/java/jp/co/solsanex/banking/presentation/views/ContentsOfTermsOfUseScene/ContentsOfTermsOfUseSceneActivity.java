/*
 * Shows one terms-of-use document in a web view under a movable hover header. onCreate reads the
 * document key and the return mode from the launching intent, and picks the title from that key.
 * It then loads the local file whose path the launch worker maps to that key. Touches on the move
 * area set the header's move flag. Back navigation either fades downward or reopens the terms
 * menu, depending on the mode read at creation.
 */
package jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.ContentsOfTermsOfUseScenePresenter;

public class ContentsOfTermsOfUseSceneActivity extends BaseActivity implements BaseView {

    /**
     * ヘッダ部
     */
    public HoverViewContainer hoverViewContainer;
    /**
     * Drag area for the header; its touch listener is attached in onCreate.
     */
    public RelativeLayout moveLayout;

    /**
     * Selects both the title text and which entry of the launch worker's path map is loaded. The
     * title branches handle "TermOfUse", "Goriyou" and "Privacy".
     */
    public String contentsKey;

    /**
     * 0: 下方向へフェードアウトして閉じる、それ以外: 規約メニュー画面へ戻る
     */
    public int showAnimationMode = 0;

    //Set the move flag of the header when the move area is touched or dragged
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        // Returning false leaves the touch unconsumed, so the move flag is set while the event
        // still reaches other handlers.
        @Override
        public boolean onTouch( View v, MotionEvent event ) {
            // event.ACTION_DOWN = 0 ,  MotionEvent.ACTION_MOVE = 2
            switch ( event.getAction() ) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag( true );
                    break;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_contents_of_terms_of_use_scene );

        hoverViewContainer = findViewById( R.id.hvc_ll );
        moveLayout = findViewById( R.id.rl_move );
        hoverViewContainer.setActivity( this );
        moveLayout.setOnTouchListener( touchListener );

        ContentsOfTermsOfUseScenePresenter termsPresenter = new ContentsOfTermsOfUseScenePresenter();
        termsPresenter.attachView( this );
        // Stored in the base class field so the base activity holds the same presenter that was
        // attached to this view.
        mPresenter = termsPresenter;

        WebView wv_content_of_term = findViewById( R.id.wv_content_of_term);

        contentsKey = getIntent().getStringExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY);
        getIntent().getIntExtra(IntentName.TITLE_OF_TERMS_OF_USE_KEY, R.string.title_terms_menu_scene);

        // Defaults to 0 when the extra is absent, which selects the fade-down exit in
        // onBackPressed.
        showAnimationMode = getIntent().getIntExtra(IntentName.COME_FROM_SHOW_ANIMATION, 0 );

        TitleBar titleBar = findViewById(R.id.title_bar);
        // The literal comes first in each comparison, so a null key from a missing extra just
        // falls through. A key matching none of the three leaves the title unset.
        if ("TermOfUse".equals(contentsKey)) {
            titleBar.setTitle("ひかりバンクアプリ利用規定");
        } else if ("Goriyou".equals(contentsKey)) {
            titleBar.setTitle("ご利用にあたって");
        } else if ("Privacy".equals(contentsKey)) {
            titleBar.setTitle("個人情報のお取扱いについて");
        }

        titleBar.setTitleColor( Color.BLACK );
        titleBar.setLeftImageResource( R.mipmap.title_back );
        titleBar.setLeftClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Ignores a rapid second tap so one gesture cannot trigger back navigation twice.
                if ( CheckClickHelper.isTwoClick() ) {
                    return;
                }
                onBackPressed();
            }
        } );

        // The result's path list is looked up by contentsKey below to build the file URL.
        LaunchWorker.FetchTermOfUseResult result = this.mLaunchWorker.fetchTermOfUse();

        // Every override only calls super. Installing any WebViewClient keeps link navigation
        // inside this WebView instead of handing it to another app.
        wv_content_of_term.setWebViewClient( new WebViewClient() {

            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {
                super.onPageStarted( view, url, favicon );
            }

            @Override
            public void onPageFinished( WebView view, String url ) {
                super.onPageFinished( view, url );
            }

            @Override
            public boolean shouldOverrideUrlLoading( WebView view, String url ) {
                return super.shouldOverrideUrlLoading( view, url );
            }

            @Override
            public void onReceivedError( WebView view, WebResourceRequest request, WebResourceError error ) {
                super.onReceivedError( view, request, error );
            }

            @Override
            public void onLoadResource( WebView view, String url ) {
                super.onLoadResource( view, url );
            }

        } );
        wv_content_of_term.getSettings().setAllowFileAccess( true );

        wv_content_of_term.loadUrl( "file:///" + result.getTermOfUsePathList().get(contentsKey));
        wv_content_of_term.getSettings().setDefaultTextEncodingName( "utf-8" );
    }

    //Android return opration
    @Override
    public void onBackPressed() {
        // super finishes the activity first; the transition call that follows replaces its exit
        // animation. Mode 0 plays only a downward fade-out. Any other mode also starts a new terms
        // menu activity with a left-to-right slide.
        super.onBackPressed();
        if ( showAnimationMode == 0 ) {
            overridePendingTransition( 0, R.anim.down_fade_out );
        } else {
            //Return to the terms menu page
            Intent intent = new Intent( this, TermsMenuSceneActivity.class );
            startActivity( intent );
            //left to right page transition animation
            overridePendingTransition( R.anim.in_lefttoright, R.anim.out_lefttoright );
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen records another screen view.
        sendFirebaseScreenView( FirebaseHelper.ScreenID.ContentsOfTermsOfUseScene, ContentsOfTermsOfUseSceneActivity.class.getSimpleName() );
        setWindowStatusBarColorAlpha();
    }
}
