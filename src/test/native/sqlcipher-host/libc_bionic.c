/* The few bionic-only symbols of libc.so, done with glibc. */
#include <errno.h>
#include <string.h>
int *shim___errno(void) { return &errno; }
size_t shim___strlen_chk(const char *s, size_t n) { (void) n; return strlen(s); }
void shim_android_set_abort_message(const char *m) { (void) m; }
/* bionic's stdin/stdout/stderr array; only touched on debug output */
char shim___sF[3 * 152];
__asm__(".symver shim___errno,__errno@LIBC");
__asm__(".symver shim___strlen_chk,__strlen_chk@LIBC");
__asm__(".symver shim_android_set_abort_message,android_set_abort_message@LIBC");
__asm__(".symver shim___sF,__sF@LIBC");

#if defined(__aarch64__)
/* arm64 only: where bionic's types differ from glibc's. */
#include <pthread.h>
#include <stdlib.h>

/* bionic's pthread_mutex_t is 40 bytes on arm64, glibc's 48: the bionic object holds a pointer to
   a glibc mutex, made at init or, for a statically initialised (zero) one, at first use. */
static pthread_mutex_t shim_guard = PTHREAD_MUTEX_INITIALIZER;

static pthread_mutex_t *shim_real_mutex(void *m, const pthread_mutexattr_t *attr) {
    pthread_mutex_t **slot = (pthread_mutex_t **) m;
    pthread_mutex_t *real = __atomic_load_n(slot, __ATOMIC_ACQUIRE);
    if (real == NULL) {
        pthread_mutex_lock(&shim_guard);
        real = *slot;
        if (real == NULL) {
            real = malloc(sizeof(pthread_mutex_t));
            pthread_mutex_init(real, attr);
            __atomic_store_n(slot, real, __ATOMIC_RELEASE);
        }
        pthread_mutex_unlock(&shim_guard);
    }
    return real;
}

int shim_pthread_mutex_init(void *m, const pthread_mutexattr_t *attr) {
    *(pthread_mutex_t **) m = NULL;
    shim_real_mutex(m, attr);
    return 0;
}

int shim_pthread_mutex_destroy(void *m) {
    pthread_mutex_t *real = *(pthread_mutex_t **) m;
    if (real != NULL) {
        pthread_mutex_destroy(real);
        free(real);
        *(pthread_mutex_t **) m = NULL;
    }
    return 0;
}

int shim_pthread_mutex_lock(void *m) { return pthread_mutex_lock(shim_real_mutex(m, NULL)); }
int shim_pthread_mutex_trylock(void *m) { return pthread_mutex_trylock(shim_real_mutex(m, NULL)); }
int shim_pthread_mutex_unlock(void *m) { return pthread_mutex_unlock(shim_real_mutex(m, NULL)); }

/* bionic's sigset_t is one 64-bit word on arm64 (glibc's is 128 bytes), and only OpenSSL's CPU
   probe sets signal handlers; with getauxval there it needs none, so these touch no real handler. */
int shim_sigfillset(unsigned long *set) { *set = ~0UL; return 0; }
int shim_sigdelset(unsigned long *set, int sig) {
    if (sig < 1 || sig > 64) { errno = EINVAL; return -1; }
    *set &= ~(1UL << (sig - 1));
    return 0;
}
int shim_sigprocmask(int how, const unsigned long *set, unsigned long *old) {
    (void) how; (void) set;
    if (old != NULL) { *old = 0; }
    return 0;
}
int shim_sigaction(int sig, const void *act, void *old) { (void) sig; (void) act; (void) old; return 0; }

__asm__(".symver shim_pthread_mutex_init,pthread_mutex_init@LIBC");
__asm__(".symver shim_pthread_mutex_destroy,pthread_mutex_destroy@LIBC");
__asm__(".symver shim_pthread_mutex_lock,pthread_mutex_lock@LIBC");
__asm__(".symver shim_pthread_mutex_trylock,pthread_mutex_trylock@LIBC");
__asm__(".symver shim_pthread_mutex_unlock,pthread_mutex_unlock@LIBC");
__asm__(".symver shim_sigfillset,sigfillset@LIBC");
__asm__(".symver shim_sigdelset,sigdelset@LIBC");
__asm__(".symver shim_sigprocmask,sigprocmask@LIBC");
__asm__(".symver shim_sigaction,sigaction@LIBC");
#endif
